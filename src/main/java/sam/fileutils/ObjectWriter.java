/*
 * Callback that serializes one value of type E to a DataOutputStream.
 */
package sam.fileutils;

import java.io.DataOutputStream;
import java.io.IOException;

@FunctionalInterface
public interface ObjectWriter<E> {
	void write(DataOutputStream dos, E value) throws IOException;
}
