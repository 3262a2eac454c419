/*
 * Single-argument function whose apply may throw IOException, unlike java.util.function.Function.
 */
package sam.fileutils;

import java.io.IOException;

@FunctionalInterface
public interface IOExceptionFunction<T, R> {
	R apply(T t) throws IOException;
}
