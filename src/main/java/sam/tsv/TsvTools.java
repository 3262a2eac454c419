/*
 * Finds, removes and collects rows of a Tsv held by reference, matching one column's cell against
 * a value by column index or by header name. setTsv must be called first, since every method reads
 * the tsv field. Name-based methods turn the name into an index through tsv.indexOf. Removals act
 * directly on tsv.collection.
 */
package sam.tsv;

import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Objects;

class TsvTools {
	public static final double VERSION = 1.2;
	
	Tsv tsv;
	
	public void  setTsv(Tsv tsv) {
		this.tsv = tsv;
	}

	/**
	 * Returns the first row whose cell equals name, or null; a null name matches a null cell.
	 */
	public Row getRowWhere(int index, String name) {
		for(Row row : tsv) {
			if(Objects.equals(row.get(index), name)) 
				return row;
		}
		return null;
	}
	public Row getRowWhere(String column, String name) {
		return getRowWhere(tsv.indexOf(column), name);
	}

	/**
	 * Only the first match is removed. It is found before removing, so the collection is not
	 * changed while it is being iterated.
	 */
	public Row removeRowIf(int index, String name) {
		Row r = null;
		for(Row row : tsv.collection) {
			if(Objects.equals(row.get(index), name)) {
				r = row;
				break;
			}
		}
		if(r != null) tsv.collection.remove(r);
		return r;
	}
	public void removeRowsWhere(int index, String name) {
		tsv.collection.removeIf(r -> Objects.equals(r.get(index), name));
	}
	public void removeRowsWhere(int index, Collection<String> values) {
		// A null collection throws at once, and an empty one returns early. The HashSet copy makes
		// each contains check constant-time.
		values = Objects.requireNonNull(values);
		if(values.isEmpty())
			return;
		
		Collection<String> v = new HashSet<>(values);
		tsv.collection.removeIf(r2 -> v.contains(r2.get(index)));
	}
	public void removeRowsWhere(String column, String name) {
		removeRowsWhere(tsv.indexOf(column), name);
	}
	public void removeRowsWhere(String column, Collection<String> values) {
		removeRowsWhere(tsv.indexOf(column), values);
	}

	/**
	 * Appends the column's cells to list in stream order and returns that same list.
	 */
	public <E extends Collection<String>> E getColumn(String column, E list) {
		int index = tsv.indexOf(column);
		tsv.stream()
			.map(r -> r.get(index))
			.forEach(list::add);
		return list;	
	}
	public <E extends Collection<String>> E getColumn(int index, E list) {
		tsv.stream()
			.map(r -> r.get(index))
			.forEach(list::add);
		return list;	
	}
}
