/*
 * Checks that MyUtilsSystem.lookup reads JVM system properties, returning the default, or null,
 * when the key is missing.
 */
package sam.myutils;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import org.junit.jupiter.api.Test;

public class MyUtilsSystemTest {
	@Test
	public void lookup() {
		System.setProperty("sam.test.lookup.key", "found");
		assertEquals("found", MyUtilsSystem.lookup("sam.test.lookup.key", "dflt"));
		assertEquals("dflt", MyUtilsSystem.lookup("sam.test.lookup.missing", "dflt"));
		assertNull(MyUtilsSystem.lookup("sam.test.lookup.missing"));

		// The class-based form expects the key to be the class's fully qualified name, a dot, then
		// the given name.
		System.setProperty("sam.myutils.MyUtilsSystemTest.key", "by class");
		assertEquals("by class", MyUtilsSystem.lookup(MyUtilsSystemTest.class, "key", "dflt"));
	}
}
