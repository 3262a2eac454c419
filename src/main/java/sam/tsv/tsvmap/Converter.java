package sam.tsv.tsvmap;

@FunctionalInterface
public interface Converter<V> {
	/**
	 * deserialize value
	 * @param value -> might be null, if no value is defined against key in TSV
	 * @return deserialized form
	 */
	public V fromString(String value);
	
	/**
	 * serialize value
	 * @param value
	 * @return serialized value
	 */
	public default String toString(V value) {
		return value == null ? null : value.toString();
	}
	
	/**
	 * Always deserializes to null whatever the input; serializing still uses the default toString.
	 */
	public static <V> Converter<V> defaultConverter() {
		return v -> null;
	}
}
