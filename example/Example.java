/*
 * Edits a TSV file that has a header row and saves it over itself, prints each row, then stores
 * the table's row count as example.rows in the properties file named second.
 */
import java.nio.file.Path;
import java.nio.file.Paths;

import sam.properties.myproperties.MyProperties;
import sam.tsv.TSVTable;

/** usage: Example <file.tsv, with a header row> <file.properties> */
@SuppressWarnings("deprecation")
public class Example {
	public static void main(String[] args) throws Exception {
		Path tsv = Paths.get(args[0]);
		TSVTable table = TSVTable.parse(tsv, true);
		table.getFirstRow().setCell(1, "edited");
		table.addRow("added");
		table.save(tsv);
		table.forEach(System.out::println);

		Path properties = Paths.get(args[1]);
		MyProperties props = new MyProperties();
		props.load(properties);
		props.put("example.rows", String.valueOf(table.size()));
		props.store(properties);
	}
}
