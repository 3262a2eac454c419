/*
 * Tests how MyProperties loads, checks keys and stores, using files in a JUnit temporary
 * directory; pairs copies the entries into a map in forEach order so whole contents can be
 * compared.
 */
package sam.properties.myproperties;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.LinkedHashMap;
import java.util.Map;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

public class MyPropertiesTest {
	@TempDir
	Path dir;

	private static Map<String, String> pairs(MyProperties p) {
		Map<String, String> map = new LinkedHashMap<>();
		p.forEach(map::put);
		return map;
	}

	@Test
	public void loadSkipsComments() throws IOException {
		// Lines starting with #, even after spaces, are skipped, the text after # in a value is
		// dropped, and a line without = yields no entry.
		Path p = Files.writeString(dir.resolve("a.properties"), "# a=0\n  # b=0\na=1\nb=2#note\nnokey\n");
		MyProperties props = new MyProperties();
		props.load(p);
		assertEquals(Map.of("a", "1", "b", "2"), pairs(props));
	}

	@Test
	public void putRefusesWhiteSpaceKey() {
		MyProperties props = new MyProperties();
		// Keys holding white space, even a lone space, are refused with IllegalArgumentException
		// and nothing is stored.
		assertThrows(IllegalArgumentException.class, () -> props.put("a b", "1"));
		assertThrows(IllegalArgumentException.class, () -> props.put(" ", "1"));
		assertFalse(props.containsKey("a b"));
	}

	@Test
	public void storeIfModifiedAndRoundTrip() throws IOException {
		Path p = Files.writeString(dir.resolve("a.properties"), "a=1\n");
		MyProperties props = new MyProperties();
		props.load(p);
		// Right after load nothing counts as modified, so storeIfModified returns false and leaves
		// the file unchanged.
		assertFalse(props.storeIfModified(p));
		assertEquals("a=1\n", Files.readString(p));

		// A value holding = and an accented letter checks that both survive store and load.
		props.put("b", "x=é");
		assertTrue(props.storeIfModified(p));

		MyProperties again = new MyProperties();
		again.load(p);
		assertEquals(pairs(props), pairs(again));
		assertEquals("x=é", again.get("b"));
	}
}
