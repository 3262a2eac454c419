/*
 * Exercises TSVTable's parse options, editing followed by saving and parsing again, and the errors
 * for unknown columns, each on a t.tsv file in a JUnit temporary directory whose first line is the
 * header.
 */
package sam.tsv;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

@SuppressWarnings("deprecation")
public class TSVTableTest {
	@TempDir
	Path dir;

	private Path file(String content) throws IOException {
		return Files.writeString(dir.resolve("t.tsv"), content);
	}

	@Test
	public void parseOptions() throws IOException {
		// A three-column header, an empty line, a row with an empty age, and a row with four
		// cells, one more than the header.
		Path p = file("name\tage\tcity\n\nal\t\trome\nbo\t3\t\tx\n");

		// With both options the empty line is dropped, leaving 2 rows, and the empty age becomes
		// null.
		TSVTable t = TSVTable.parse(p, true, TSVTable.SET_EMPTY_AS_NULL, TSVTable.SKIP_EMPTY_LINES);
		assertArrayEquals(new String[]{"name", "age", "city"}, t.getColumnNames());
		assertEquals(2, t.size());
		assertNull(t.getRowWhere("name", "al").getCell("age"));
		assertEquals("3", t.getRowWhere("name", "bo").getCell("age"));
		assertEquals(Arrays.asList("al", "bo"), t.getColumn("name"));
		// Rows and cells are counted from 1: row 2 is bo, and its fourth cell, which has no column
		// name, prints under the name 4.
		assertEquals("Row: 2 {name: bo, age: 3, city: null, 4: x}", t.getRowAt(2).toString());

		// Without options the empty line stays as a row whose first cell is null, and the empty
		// age stays an empty string.
		TSVTable plain = TSVTable.parse(p, true);
		assertEquals(3, plain.size());
		assertEquals(Arrays.asList(null, "al", "bo"), plain.getColumn(1));
		assertEquals("", plain.getRowWhere("name", "al").getCell("age"));
	}

	@Test
	public void editSaveAndParseAgain() throws IOException {
		Path p = file("name\tage\nal\t1\n");
		TSVTable t = TSVTable.parse(p, true);
		t.getRowWhere("name", "al").setCell("age", "2");
		// The test expects cells holding tabs, newlines, carriage returns or backslashes to come
		// back unchanged after save and parse.
		t.addRow("bo", "tab\there\nnew line");
		// Adding a column after rows exist leaves al without a city, which reads back as null.
		t.addColumn("city");
		t.getRowWhere("name", "bo").setCell("city", "rome");
		t.addRow("cy", "C:\\temp\\new\\", "old\rmac");
		t.save(p);

		TSVTable again = TSVTable.parse(p, true);
		assertArrayEquals(new String[]{"name", "age", "city"}, again.getColumnNames());
		assertEquals(3, again.size());
		assertEquals("2", again.getRowWhere("name", "al").getCell("age"));
		assertNull(again.getRowWhere("name", "al").getCell("city"));
		assertEquals("tab\there\nnew line", again.getRowWhere("name", "bo").getCell("age"));
		assertEquals("rome", again.getRowAt(2).getCell(3));
		assertEquals("C:\\temp\\new\\", again.getRowAt(3).getCell(2));
		assertEquals("old\rmac", again.getRowAt(3).getCell(3));
	}

	@Test
	public void unknownColumnThrows() throws IOException {
		TSVTable t = TSVTable.parse(file("name\nal\n"), true);
		assertThrows(IllegalArgumentException.class, () -> t.getColumn("nope"));
		assertThrows(IllegalArgumentException.class, () -> t.getFirstRow().getCell("nope"));
		// Column index 2 is past the only column, which is reported as IndexOutOfBoundsException,
		// not IllegalArgumentException.
		assertThrows(IndexOutOfBoundsException.class, () -> t.getRowWhere(2, "al"));
	}
}
