/*
 * Pins down MyUtilsExtra's helpers: elvis picks a value by a flag, nullSafe falls back when the
 * first value is null, cast matches only an exact class, and forEach walks an Iterator in order.
 */
package sam.myutils;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

public class MyUtilsExtraTest {
	@Test
	public void elvisAndNullSafe() {
		assertEquals("a", MyUtilsExtra.elvis(true, "a", "b"));
		assertEquals("b", MyUtilsExtra.elvis(false, "a", () -> "b"));
		assertEquals("a", MyUtilsExtra.nullSafe("a", "b"));
		assertEquals("b", MyUtilsExtra.nullSafe((String) null, "b"));
		assertEquals("b", MyUtilsExtra.nullSafe(null, () -> "b"));
	}

	@Test
	public void castOnlyExactClass() {
		assertEquals(Integer.valueOf(1), MyUtilsExtra.cast(1, Integer.class));
		// An Integer asked for as Number yields null, so the check is on the exact class, not on
		// assignability.
		assertNull(MyUtilsExtra.cast(1, Number.class));
		// A null value yields null instead of throwing.
		assertNull(MyUtilsExtra.cast(null, Integer.class));
	}

	@Test
	public void forEachOverIterator() {
		List<String> seen = new ArrayList<>();
		MyUtilsExtra.forEach(List.of("a", "b").iterator(), seen::add);
		assertEquals(List.of("a", "b"), seen);
	}
}
