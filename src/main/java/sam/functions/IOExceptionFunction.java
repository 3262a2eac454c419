/*
 * One-argument function type whose apply may throw IOException, which java.util.function.Function
 * cannot.
 */
package sam.functions;

import java.io.IOException;

@FunctionalInterface
public interface IOExceptionFunction<T, R> {
    R apply(T value) throws IOException;
}
