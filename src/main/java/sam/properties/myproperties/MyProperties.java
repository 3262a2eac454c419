package sam.properties.myproperties;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardOpenOption;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.function.BiConsumer;
import java.util.stream.Stream;

/**a somewhat alternate to Properties class
 * 
 *  whitespaces are not allowed on keys :-<br>
 *  for such keys see {@link #put(String, String)}
 * 
 * 
 * */
public class MyProperties {
	public static final double VERSION = 1.2;
	/**
	 * Insertion order is kept, so store() writes keys in the order they were loaded or added;
	 * re-putting a key keeps its place.
	 */
	private final HashMap<String, String> map = new LinkedHashMap<>();
	/**
	 * denotes if map is modified<br> 
	 * 
	 * set on 
	 * <ol>
	 * <li> put(key, ?) is called
	 * <li> remove(key) is called
	 * <li> clear() is called
	 * </ol>
	 * reset when map is loaded
	 * */
	private boolean modified;

	/**
	 * The map is not cleared first: entries merge with existing ones and later lines override
	 * earlier ones.
	 */
	public void load(Path p) throws IOException {
		try (Stream<String> lines = Files.lines(p)) {
			lines.forEach(line -> {
				if(line.trim().startsWith("#")) // means it is comment
					return;

				// Text from the first '#' onward is dropped, so values cannot contain '#'.
				int index = line.indexOf('#'); // may be comment after some data
				if(index > 0) {
					line = line.substring(0, index);
				}
				// anything before '=' is key, rest of it is value
				index = line.indexOf('=');

				if(index < 0) 
					return;

				// Key and value are kept untrimmed and skip put()'s checks, so "a = b" loads key
				// "a " and value " b".
				String key = line.substring(0, index); 
				String value;
				if(key.length() == line.length()) 
					value = null;
				else 
					value = line.substring(index + 1, line.length()); 

				map.put(key, value);
			});
		}
		
		// Cleared even when the loaded entries merged into a map that held unsaved changes.
		modified = false;
	}

	public void store(Path p) throws IOException {
		StringBuilder sb = new StringBuilder();
		map.forEach((key,value) -> {
			sb.append(key).append('=').append(value).append('\n');
		});
		if(sb.length() > 1)
			sb.deleteCharAt(sb.length()-1);

		Files.write(p, sb.toString().getBytes(StandardCharsets.UTF_8), StandardOpenOption.CREATE, StandardOpenOption.TRUNCATE_EXISTING);
	}
	
	/**
	 * stores and returns true, if this MyProperties was modified <br>
	 * otherwise, no-op, returns false; 
	 * @param p path denoting property file
	 * @return true or false depending on this MyProperties was modified or not
	 * @throws IOException
	 */
	public boolean storeIfModified(Path p) throws IOException {
		if(modified == false)
			return false;
		
		store(p);
		
		return true;
	}

	public boolean containsKey(String key) {
		return map.containsKey(key);
	}

	public String get(String key) {
		return map.get(key);
	}

	public String put(String key, String value) {
		if(key == null || key.trim().isEmpty()) 
			throw new IllegalArgumentException("key cannot be"+(key == null ? " null" : " empty string"));
		
		String old_key = key;
		{
			// strip whitespaces on key
			key = key.replaceAll("\\s+", "").trim();
			// Keys containing any whitespace are rejected rather than silently stripped.
			if(!key.equals(old_key))
				throw new IllegalArgumentException("key adding failed after formatting key: actual key:"+old_key+"\tformatted key: "+key);
		}
		
		modified = true;
		return map.put(key,value);
	}

	public void clear() {
		map.clear();
		modified = true;
	}

	public void remove(String key) {
		// Marks modified even when the key was absent.
		map.remove(key);
		modified = true;
	}

	public void forEach(BiConsumer<String, String> action) {
		map.forEach(action);
	}



}
