/*
 * Loads a tab-separated file into an in-memory list of rows, lets callers read, edit and filter
 * them by 1-based column number or by header name, and writes them back out. Reading goes through
 * fillData, which unescapes backslash sequences and widens columnsCount to the widest line; when a
 * header is requested, the first row becomes columnNames, with parallel hashes used for name
 * lookup. Row is an inner class, so each row reads its owning table's columnsCount and header
 * state. Rows may be shorter than columnsCount or hold null values, and every reader treats an
 * absent cell as null. save escapes the cells and joins them with tabs and CRLF.
 */
package sam.tsv;

import java.io.BufferedReader;
import java.io.IOException;
import java.nio.charset.Charset;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardOpenOption;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Comparator;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.function.Predicate;
import java.util.regex.Pattern;
import java.util.stream.Stream;

@Deprecated
public final class TSVTable
		implements
			Iterable<TSVTable.Row> {

	/**
	 * Each option must be passed as its own vararg; fillData looks for the exact value, so OR-ing
	 * both into one int (768) matches neither.
	 */
	public static final int SET_EMPTY_AS_NULL = 256;
	public static final int SKIP_EMPTY_LINES = 512;

	/**
	 * Holds both options so it can be passed directly as the openOptions varargs.
	 */
	public static final int[] ALL_OPTIONS = { SKIP_EMPTY_LINES, SET_EMPTY_AS_NULL };

	/**
	 * Every parse overload funnels here; when omitted, the charset defaults to
	 * Charset.defaultCharset() and the header flag defaults to false.
	 */
	public static TSVTable parse(Path path, boolean firstRowIsHeader, Charset charset, int... openOptions) throws IOException {
		return new TSVTable(path, firstRowIsHeader, charset, openOptions);
	}

	public static TSVTable parse(String filePath, int... openOptions) throws IOException {
		return parse(Paths.get(filePath), openOptions);
	}
	public static TSVTable parse(Path path, int... openOptions) throws IOException {
		return parse(path, false, openOptions);
	}

	public static TSVTable parse(Path path, boolean firstRowIsHeader, int... openOptions) throws IOException {
		return parse(path, firstRowIsHeader, Charset.defaultCharset(), openOptions);
	}
	public static TSVTable parse(String filePath, boolean firstRowIsHeader, int... openOptions) throws IOException {
		return parse(Paths.get(filePath), firstRowIsHeader, openOptions);
	}

	// ############################ INSTANCE ##########################

	private boolean firstRowIsHeader;
	/**
	 * Rows in file order; a header row, when used, is removed from here and kept in columnNames
	 * instead.
	 */
	private final LinkedList<Row> data;
	private String[] columnNames;
	/**
	 * columnNameHashes[i] is columnNames[i].hashCode(); name lookups compare only these hashes,
	 * not the strings.
	 */
	private int[] columnNameHashes;
	/**
	 * Width of the table; reading sets it to the longest line's cell count, so individual rows may
	 * hold fewer values.
	 */
	private int columnsCount;
	/**
	 * Used by save(Path); fillData sets it to the charset the file was read with, otherwise it is
	 * the platform default.
	 */
	private Charset charset = Charset.defaultCharset();

	/**
	 * Headerless table of fixed width; columnCount sizes rows built by addRow(String...) and
	 * bounds valid column numbers.
	 */
	public TSVTable(int columnCount) {
		this.firstRowIsHeader = false;
		this.columnsCount = columnCount;
		data = new LinkedList<>();
	}

	public TSVTable(String... columnNames) {
		// Rejects a null array, and also an empty one with NullPointerException; the array is
		// copied so later edits by the caller don't change the header.
		Objects.requireNonNull(columnNames);
		if (columnNames.length == 0)
			throw new NullPointerException("columnNames cannot be empty");

		setColumnNames(Arrays.copyOf(columnNames, columnNames.length));
		this.firstRowIsHeader = true;
		this.columnsCount = columnNames.length;
		data = new LinkedList<>();

	}
	private TSVTable(Path path, boolean firstRowIsHeader, Charset charset, int... openOptions) throws IOException {
		this.columnsCount = 0;
		data = new LinkedList<>();

		// The header is just the first parsed line, so all lines are read before it can be checked
		// and removed.
		fillData(path, charset, openOptions);

		if (firstRowIsHeader && data.isEmpty())
			throw new IOException("firstRowIsHeader = true, but file does not have a header(empty file)");

		this.firstRowIsHeader = firstRowIsHeader;

		// columnsCount stays as computed over all lines, including the header line.
		if (firstRowIsHeader)
			setColumnNames(data.removeFirst().values);
	}
	private void fillData(Path path, Charset charset, int[] openOptions) throws IOException {
		boolean emptyAsNull = false;
		boolean skipEmptyLines = false;

		// The options are copied before sorting so the caller's array is not reordered;
		// binarySearch needs the sorted copy.
		if (openOptions.length != 0) {
			openOptions = Arrays.copyOf(openOptions, openOptions.length);
			Arrays.sort(openOptions);
			if (Arrays.binarySearch(openOptions, SET_EMPTY_AS_NULL) >= 0)
				emptyAsNull = true;
			if (Arrays.binarySearch(openOptions, SKIP_EMPTY_LINES) >= 0)
				skipEmptyLines = true;
		}

        this.charset = charset;

	    try(BufferedReader reader = Files.newBufferedReader(path, charset)){
            String line = reader.readLine();
            while(line != null){

                // Whitespace-only lines become a Row with null values (isEmpty() is true) unless
                // SKIP_EMPTY_LINES was given.
                if(line.trim().isEmpty()){
                    if(!skipEmptyLines)
                        data.add(new Row());

                }else{
                    // String.split drops trailing empty strings, so a line ending in tabs yields
                    // fewer cells; those trailing cells later read as null from getCell, and
                    // SET_EMPTY_AS_NULL never sees them.
                    String[] cells = line.split("\t");
                    for (int i = 0; i < cells.length; i++) {
                        // With SET_EMPTY_AS_NULL an empty inner cell becomes null; otherwise it
                        // stays "" and any other cell is unescaped.
                        if (emptyAsNull && cells[i].isEmpty())
                            cells[i] = null;
                        else
                            cells[i] = unescapeChars(cells[i]);
                    }

                    if (cells.length > columnsCount)
                        columnsCount = cells.length;

                    data.add(new Row(cells));
                }

                line = reader.readLine();        
            }
		} 
	}
	/**
	 * Backslashes are escaped first so the backslashes added for tab, newline and carriage return
	 * are not doubled again; replacements are regex replacement strings, so the eight-backslash
	 * literal inserts two backslashes and a tab becomes a backslash followed by t.
	 */
	private static String escapeChars(String string) {
		if (string == null || string.isEmpty())
			return string;

		if (string.indexOf('\\') != -1)
			string = Pattern.compile("\\", Pattern.LITERAL).matcher(string).replaceAll("\\\\\\\\");
		if (string.indexOf('\t') != -1)
			string = Pattern.compile("\t", Pattern.LITERAL).matcher(string).replaceAll("\\\\t");
		if (string.indexOf('\n') != -1)
			string = Pattern.compile("\n", Pattern.LITERAL).matcher(string).replaceAll("\\\\n");
		if (string.indexOf('\r') != -1)
			string = Pattern.compile("\r", Pattern.LITERAL).matcher(string).replaceAll("\\\\r");

		return string;
	}
	/**
	 * Reverses escapeChars in one regex pass: each backslash followed by a backslash, t, r or n is
	 * replaced, and other backslashes stay as they are. A single pass keeps an escaped backslash
	 * followed by t as backslash plus t rather than turning it into a tab.
	 */
	private static String unescapeChars(String string) {
		if (string == null || string.isEmpty())
			return string;

		if (string.indexOf('\\') != -1)
			string = Pattern.compile("\\\\([\\\\trn])").matcher(string).replaceAll(m -> switch (m.group(1)) {
				case "t" -> "\t";
				case "r" -> "\r";
				case "n" -> "\n";
				// The returned string is a regex replacement, so this four-backslash literal
				// produces one backslash.
				default -> "\\\\";
			});

		return string;
	}

	/**
	 * Null names throw; equal hashes only print a warning, so duplicate names are kept and lookups
	 * resolve to the first of them.
	 */
	private void checkColumnNames() {
		for (int i = 0; i < columnNames.length; i++) {
			if (columnNames[i] == null)
				throw new NullPointerException("column name cannot be a null" + Arrays.toString(columnNames));
		}
		for (int i = 0; i < columnNames.length - 1; i++) {
			for (int j = i + 1; j < columnNames.length; j++) {
				if (columnNameHashes[i] == columnNameHashes[j]) {
					System.err.println("WARNING:  columnNumber " + (i + 1) + ", " + (j + 1) + " has same columnName: " + columnNames[i]);
				}
			}
		}
	}
	/**
	 * Stores the array as given, without copying; callers pass either a fresh copy or a removed
	 * row's values.
	 */
	private void setColumnNames(String[] columnNames) {
		this.columnNames = columnNames;
		this.columnNameHashes = new int[columnNames.length];

		for (int i = 0; i < columnNameHashes.length; i++)
			columnNameHashes[i] = columnNames[i].hashCode();

		checkColumnNames();
	}
	/**
	 * Turning the header on moves the first data row into columnNames, and is silently ignored
	 * when there are no rows; turning it off puts the names back as the first row. columnsCount is
	 * unchanged either way.
	 */
	public void setFirstRowIsHeader(boolean firstRowIsHeader) {
		if (this.firstRowIsHeader == firstRowIsHeader)
			return;

		if (firstRowIsHeader && data.isEmpty())
			return;

		this.firstRowIsHeader = firstRowIsHeader;

		if (firstRowIsHeader)
			setColumnNames(data.pollFirst().values);
		else {
			data.addFirst(new Row(columnNames));
			columnNameHashes = null;
			columnNames = null;
		}

	}
	/**
	 * Requires a header; the match is by hashCode only.
	 */
	public boolean containsColumnName(String columnName) {
		confirmHeaderNature(true, "First row is not set as column names");

		int hash = columnName.hashCode();
		for (int h : columnNameHashes)
			if (hash == h)
				return true;

		return false;
	}
	/**
	 * Both tables need headers with equal hash arrays in the same order. Each row is copied into a
	 * new Row of this table because a Row reads its owning table's width and header.
	 */
	public void addAllByColumnName(TSVTable table) {
		if (!firstRowIsHeader || !table.firstRowIsHeader)
			throw new IllegalStateException("for both firstRowIsHeader must be true, but: "
					+ "firstRowIsHeader: " + firstRowIsHeader + " and table2.firstRowIsHeader: " + table.firstRowIsHeader);

		if (Arrays.equals(columnNameHashes, table.columnNameHashes) == false) {
			throw new IllegalArgumentException("column names are not same, " 
					+ "columnNames: " + Arrays.toString(columnNames) + "  table.columnNames: " + Arrays.toString(table.columnNames));
		}

		for (Row row : table) {
			this.data.add(new Row(Arrays.copyOf(row.values, row.values.length)));
		}

	}
	/**
	 * Guards methods meant only for tables with a header, or only for tables without one; throws
	 * IllegalStateException with msg when the state differs.
	 */
	private void confirmHeaderNature(boolean firstRowIsHeaderShouldBe, String msg) {
		if (this.firstRowIsHeader != firstRowIsHeaderShouldBe)
			throw new IllegalStateException(msg);
	}

	//############################ GETTERS #########################
	public int getRowCount() {
		return data.size();
	}
	public int size() {
		return data.size();
	}
	public int getColumnCount() {
		return columnsCount;
	}
	public boolean isFirstRowHeader() {
		return firstRowIsHeader;
	}
	/**
	 * Column numbers are 1-based: the valid range is 1..columnsCount.
	 */
	private void verifyColumnNumber(int columnNumber) {
		if (columnNumber < 1 || columnNumber > columnsCount)
			throw new IndexOutOfBoundsException("for columnNumber: " + columnNumber + ", columnNumber must be >= 1 and <= " + columnsCount);
	}
	/**
	 * Like getColumnNumber, but turns a missing name into IllegalArgumentException; addRow(Row)
	 * relies on that exception type.
	 */
	private int requireColumnNumber(String columnName) {
		if (columnName == null)
			throw new NullPointerException("columnName cannot be null");

		int column = getColumnNumber(columnName);

		if (column == -1)
			throw new IllegalArgumentException("columnName: " + columnName + " not found");

		return column;
	}
	/**
	 * Returns the 1-based position of the first name with the same hash, or -1; e.g. with names
	 * [id, name], getColumnNumber("name") returns 2.
	 */
	public int getColumnNumber(String columnName) {
		if (columnName == null)
			throw new NullPointerException("columnName cannot be null");

		confirmHeaderNature(true, "first rowNumber is not set as columnNumber names");

		int hash = columnName.hashCode();
		for (int i = 0; i < columnNameHashes.length; i++) {
			if (columnNameHashes[i] == hash)
				return (i + 1);
		}
		return -1;
	}
	/**
	 * Returns a copy, so edits to it don't rename columns.
	 */
	public String[] getColumnNames() {
		confirmHeaderNature(true, "first row is not set as columnNumber names");
		return Arrays.copyOf(columnNames, columnNames.length);
	}
	public boolean isEmpty() {
		return data.isEmpty();
	}
	public void clear() {
		data.clear();
	}
	public List<String> getColumn(int columnNumber) {
		// Pre-sized to the row count, since one entry is added per row.
		ArrayList<String> column = new ArrayList<>(size());
		fillWithColumnData(columnNumber, column);
		return column;
	}
	/**
	 * Appends one value per row in row order, including null for blank or short rows, and returns
	 * the same sink.
	 */
	public <E extends Collection<String>> E fillWithColumnData(int columnNumber, E sink) {
		verifyColumnNumber(columnNumber);

		for (Row row : data)
			sink.add(row.getCell(columnNumber));

		return sink;
	}
	public <E extends Collection<String>> E fillWithColumnData(String columnName, E sink) {
		return fillWithColumnData(requireColumnNumber(columnName), sink);
	}
	public List<String> getColumn(String columnName) {
		return getColumn(requireColumnNumber(columnName));
	}
	/**
	 * null values are not skipped 
	 * @param values
	 * @return new Row
	 */
	public Row addRow(String... values) {
		// Arrays.copyOf pads with null or truncates to columnsCount: with 3 columns, addRow("a")
		// stores [a, null, null] and addRow("a","b","c","d") drops "d".
		Row row = new Row(Arrays.copyOf(values, columnsCount));
		data.add(row);
		return row;
	}
	/**
	 * Linear scan returning the first row whose cell equals value (a null value matches a missing
	 * cell), or null when none does.
	 */
	public Row getRowWhere(int columnNumber, String value) {
		verifyColumnNumber(columnNumber);

		for (Row row : this) {
			if (Objects.equals(row.getCell(columnNumber), value))
				return row;
		}
		return null;
	}
	public Row getRowWhere(String columnName, String value) {
		return getRowWhere(requireColumnNumber(columnName), value);
	}
	/**
	 * Keys missing from the map leave null cells; positions past columnNames.length, when
	 * columnsCount is wider than the header, stay null.
	 */
	public Row addRow(Map<String, String> columnNameValueMap) {
		confirmHeaderNature(true, "firstRowIsHeader = false, use addRow(String...values) instead");

		String[] values = new String[columnsCount];
		for (int i = 0; i < columnNames.length; i++)
			values[i] = columnNameValueMap.get(columnNames[i]);

		Row row = new Row(values);
		data.add(row);
		return row;
	}

	/**
	 * take values for column names from owner
	 * @param owner
	 * @return Row added to this Table
	 */
	public Row addRow(Row owner) {
		// Copies by name from a row of a table with a header; names the owner lacks make its
		// getCell throw IllegalArgumentException, which is caught below and leaves that cell null.
		confirmHeaderNature(true, "both owner and acceptor of row must have firstRowIsHeader = true, but acceptor.firstRowIsHeader = false");

		if (!owner.isColumNameValuePairing())
			throw new IllegalStateException("both owner and acceptor of row must have firstRowIsHeader = true, but owner.firstRowIsHeader = false");

		String[] values = new String[columnsCount];
		for (int i = 0; i < columnNames.length; i++) {
			try {
				values[i] = owner.getCell(columnNames[i]);
			} catch (IllegalArgumentException e) {
				// column not present in owner, leave cell null
			}
		}
		Row added = new Row(values);
		data.add(added);
		return added;
	}
	public void addColumn() {
		confirmHeaderNature(false, "first Row Is set as Header,thus use addColumn(String columnName) instead");
		// Only widens columnsCount; existing rows keep their arrays and read null for the new
		// column until setCell resizes them.
		columnsCount++;
	}
	public void addColumn(String columnName) {
		confirmHeaderNature(true, "first Row Is not set as Header,thus use addColumn() instead");

		columnName = Objects.requireNonNull(columnName, "column name cannot be a null");

		// Names and hashes are grown together to keep them index-aligned.
		columnNames = Arrays.copyOf(columnNames, columnNames.length + 1);
		columnNames[columnNames.length - 1] = columnName;
		columnNameHashes = Arrays.copyOf(columnNameHashes, columnNames.length);
		columnNameHashes[columnNames.length - 1] = columnName.hashCode();

		columnsCount++;

		checkColumnNames();
	}
	public void addColumns(int count) {
		confirmHeaderNature(false, "first Row Is set as Header,thus use addColumns(String... moreColumnNames) instead");
		columnsCount += count;
	}
	public void addColumns(String... moreColumnNames) {
		confirmHeaderNature(true, "first Row Is not set as Header,thus use addColumns(int count) instead");

		// length starts as the old header size, marks the first new hash slot and is advanced once
		// per added name.
		int length = columnNames.length;
		columnNames = Arrays.copyOf(columnNames, columnNames.length + moreColumnNames.length);
		System.arraycopy(moreColumnNames, 0, columnNames, length, moreColumnNames.length);
		columnsCount += moreColumnNames.length;

		columnNameHashes = Arrays.copyOf(columnNameHashes, columnNames.length);
		for (String s : moreColumnNames)
			columnNameHashes[length++] = s.hashCode();

		checkColumnNames();
	}
	public boolean removeRow(Row row) {
		// Row does not override equals, so removal matches by identity.
		return data.remove(row);
	}
	public void removeEmptyRows() {
		// Removes rows from blank lines as well as rows whose values are all null.
		data.removeIf(Row::isEmpty);
	}
	public void removeRows(Collection<Row> rows) {
		data.removeAll(rows);
	}
	/**
	 * Removes only the first matching row: the index found in the scan is passed to
	 * data.remove(int), and that row is returned, or null when nothing matches.
	 */
	public Row removeRowIf(int columnNumber, String value) {
		verifyColumnNumber(columnNumber);

		int index = 0;
		boolean found = false;
		for (Row row : data) {
			if (Objects.equals(row.getCell(columnNumber), value)) {
				found = true;
				break;
			}
			index++;
		}
		if (found) {
			return data.remove(index);
		}
		return null;
	}
	public void removesRowIf(Predicate<Row> condition) {
		data.removeIf(condition);
	}
	public void removeRowsWhere(int columnNumber, String value) {
		verifyColumnNumber(columnNumber);
		data.removeIf(row -> Objects.equals(row.getCell(columnNumber), value));
	}
	public void removeRowsWhere(int columnNumber, Collection<String> values) {
		values = Objects.requireNonNull(values);
		verifyColumnNumber(columnNumber);
		// Values are copied into a HashSet for constant-time lookups; a null in values matches
		// missing cells.
		HashSet<String> set = new HashSet<>(values);

		data.removeIf(row -> set.contains(row.getCell(columnNumber)));
	}
	public Row removeRowIf(String columnName, String value) {
		return removeRowIf(requireColumnNumber(columnName), value);
	}
	public void removeRowsWhere(String columnName, String value) {
		removeRowsWhere(requireColumnNumber(columnName), value);
	}
	public void removeRowsWhere(String columnName, Collection<String> values) {
		removeRowsWhere(requireColumnNumber(columnName), values);
	}
	/**
	 * Writes the header and then the rows, tab-separated with CRLF line endings and each cell
	 * escaped. Null cells are written empty and trailing tabs are trimmed, so rows [a, null, c]
	 * and [x, null, null] become the lines a, tab, tab, c and x. The final CRLF is dropped, and
	 * the file is created or overwritten.
	 */
	public void save(Path path, Charset charset) throws IOException {
		StringBuilder b = new StringBuilder();

		if (this.firstRowIsHeader) {
			for (String s : this.columnNames)
				b.append(escapeChars(s)).append('\t');

			b.deleteCharAt(b.length() - 1);
			b.append("\r\n");
		}

		for (Row row : this.data) {
			// Empty rows write only a line break, which reading turns back into a blank Row unless
			// SKIP_EMPTY_LINES is given.
			if (!row.isEmpty()) {
				for (String s : row.values) {
					b.append(s == null ? "" : escapeChars(s)).append('\t');
				}

				// Trimming trailing tabs mirrors String.split dropping trailing empty cells on
				// reading; the loop stops at the previous line's break.
				while (b.length() > 0 && b.charAt(b.length() - 1) == '\t') {
					b.deleteCharAt(b.length() - 1);
				}
			} // enclosing if
			b.append("\r\n");
		}
		if (b.length() > 2)
			b.delete(b.length() - 2, b.length());

		Files.write(path, b.toString().getBytes(charset), StandardOpenOption.CREATE, StandardOpenOption.TRUNCATE_EXISTING);
	}

	public void save(Path path) throws IOException {
		// Uses the charset the file was read with, or the platform default for tables built in
		// memory.
		save(path, charset);
	}
	/**
	 * @return the charset used for reading  this
	 */
	public Charset getCharset() {
		return charset;
	}
	@Override
	public Iterator<Row> iterator() {
		return data.iterator();
	}

	public Stream<Row> stream() {
		return data.stream();
	}
	public void sortRows(Comparator<Row> comparator) {
		data.sort(comparator);
	}
	public Row getFirstRow() {
		return data.getFirst();
	}
	public Row getLastRow() {
		return data.getLast();
	}
	/**
	 * get row of rowNumber e.g getRowAt(1) will give row of rowNumber 1.
	 * 
	 * @param rowNumber
	 * @return
	 */
	public Row getRowAt(int rowNumber) {
		// 1-based, so getRowAt(1) is the first data row; LinkedList.get walks the list to reach
		// it.
		return data.get(rowNumber - 1);
	}
	//################################ CLASSES ###########################
	public final class Row {
		/**
		 * May be null (blank line or new Row()) or shorter than columnsCount; readers treat absent
		 * cells as null.
		 */
		private String[] values;

		private Row(String[] values){
			this.values = values;
		}
		private Row() {
		}
		public String getCell(int columnNumber) {

			verifyColumnNumber(columnNumber);

			// The column number is checked against the table width first, then positions beyond
			// the array return null; e.g. values [a] in a 3-column table give getCell(3) == null.
			return (values == null || columnNumber > values.length) ? null : values[columnNumber - 1];
		}

		public String getCell(String columnName) {
			return getCell(requireColumnNumber(columnName));
		}
		public Row setCell(int columnNumber, String value) {
			verifyColumnNumber(columnNumber);

			// Resizes to the current width before writing: after addColumn(), calling setCell(2,
			// "b") on a row [a] makes it [a, b].
			if (values == null || values.length != columnsCount) {
				values = (values == null) ? (new String[columnsCount]) : (Arrays.copyOf(values, columnsCount));
			}
			values[columnNumber - 1] = value;
			return this;
		}

		public Row setCell(String columnName, String value) {
			return setCell(requireColumnNumber(columnName), value);
		}
		public boolean isColumNameValuePairing() {
			// Reflects the owning table's current header setting.
			return isFirstRowHeader();
		}
		public boolean isEmpty() {
			if(this.values == null || this.values.length == 0)
				return true;

			for (String s : this.values) {
				if (s != null)
					return false;
			}
			return true;
		}
		public int rowNumber() {
			// Linear identity scan returning the 1-based position, or -1 once the row has been
			// removed.
			int index = 0;
			for (Row row : data) {
				if (row == this)
					return index + 1;
				index++;
			}
			return -1;
		}

		@Override
		public String toString() {
			// Labels each column by name when the header covers it and by number otherwise, e.g.
			// "Row: 2 {id: 7, name: null}".
			StringBuilder b = new StringBuilder();

			b.append("Row: ").append(this.rowNumber()).append(" {");
			for (int i = 1; i <= columnsCount; i++) {
				b
				.append(firstRowIsHeader && i <= columnNames.length ? columnNames[i-1] : String.valueOf(i))
				.append(": ")
				.append(getCell(i))
				.append(", ");
			}
			if (b.length() > 2)
				b.delete(b.length() - 2, b.length());
			b.append('}');
			return b.toString();
		}

	}
}
