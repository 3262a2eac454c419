/*
 * Checks a file-backed SavedAsStringResource: a missing file reads as null, set writes the value's
 * text, a fresh instance parses it back, and setting null deletes the file.
 */
package sam.nopkg;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

public class SavedAsStringResourceTest {
	@TempDir
	Path dir;

	@Test
	public void setGetAndDelete() throws IOException {
		Path p = dir.resolve("count");
		SavedAsStringResource<Integer> res = new SavedAsStringResource<>(p, Integer::valueOf);
		assertNull(res.get());

		res.set(42);
		assertEquals("42", Files.readString(p));
		// A new instance shows the value comes from the file, not from a field of res.
		assertEquals(42, new SavedAsStringResource<>(p, Integer::valueOf).get());

		res.set(null);
		assertFalse(Files.exists(p));
		assertNull(res.get());
	}
}
