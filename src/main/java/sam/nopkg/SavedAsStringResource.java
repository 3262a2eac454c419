/*
 * Persists one value as UTF-8 text in a single file, converting it with the given toString and
 * fromString functions. write deletes the file when the text is null and otherwise overwrites it.
 * read maps the whole file, decodes it and hands the text to fromString, giving null when the file
 * is absent or an I/O error occurs.
 */
package sam.nopkg;

import java.io.IOException;
import java.nio.CharBuffer;
import java.nio.channels.FileChannel;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardOpenOption;
import java.util.Objects;
import java.util.function.Function;

public class SavedAsStringResource<E> extends SavedResource<E> {
	private static final Charset charset = StandardCharsets.UTF_8;
	public final Path save_path;
	public final Function<E, String> toString;
	public final Function<String, E> fromString;

	public SavedAsStringResource(Path save_path, Function<String, E> fromString) {
		// The default conversion uses the value's own toString and keeps null as null, so writing
		// a null value deletes the file.
		this(save_path, s -> s == null ? null : s.toString(), fromString);
	}
	public SavedAsStringResource(Path save_path, Function<E, String> toString, Function<String, E> fromString) {
		this.save_path = Objects.requireNonNull(save_path);
		this.toString = Objects.requireNonNull(toString);
		this.fromString = Objects.requireNonNull(fromString);
	}
	public Path getSavePath() {
		return save_path;
	}

	/** a null string representation deletes the saved file */
	@Override
	protected void write(E data) throws IOException {
		String s = toString.apply(data);
		if(s == null) 
			Files.deleteIfExists(save_path);
		else {
			// TRUNCATE_EXISTING drops the old bytes, so a shorter new string leaves no trailing
			// text from the previous save.
			try(FileChannel fc = FileChannel.open(save_path, StandardOpenOption.CREATE, StandardOpenOption.TRUNCATE_EXISTING, StandardOpenOption.WRITE);) {
				fc.write(charset.encode(CharBuffer.wrap(s)));
			}
		}
	}

	@Override
	protected E read() {
		try {
			if(Files.notExists(save_path)) return null;
			try(FileChannel fc = FileChannel.open(save_path, StandardOpenOption.READ);) {
				return fromString.apply(charset.decode(fc.map(FileChannel.MapMode.READ_ONLY, 0, fc.size())).toString());
			}
		} catch (IOException e) {
			e.printStackTrace();
			return null;
		} 
	}

}
