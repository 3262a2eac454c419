package sam.functions;

import java.io.IOException;
import java.util.concurrent.Callable;

/**
 * Same as {@link java.util.concurrent.Callable Callable} with only {@link #call()} method declaring 'throws IOException'
   * */

@FunctionalInterface
public interface CallableWithIOException<E> extends Callable<E> {
	/**
	 * Narrowing the throws clause means callers holding this type handle only IOException, not
	 * Exception.
	 */
	@Override E call() throws IOException;
}
