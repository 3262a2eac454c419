/*
 * Functional two-argument consumer whose accept may throw IOException.
 */
package sam.functions;

import java.io.IOException;

@FunctionalInterface
public interface IOExceptionBiConsumer<S, T> {
	/**
	 * Any IOException thrown here propagates to the caller.
	 */
	void accept(S t, T u) throws IOException;
}
