/*
 * Writes one value of type E to a DataOutputStream, with constants that mirror the readers in
 * OneObjectReader.
 */
package sam.io.serilizers;

import java.io.DataOutputStream;
import java.io.IOException;

@FunctionalInterface
public interface OneObjectWriter<E> {
	static final OneObjectWriter<String> STRING_WRITER = DataOutputStream::writeUTF;
	/**
	 * Unboxing the Integer means a null value throws NullPointerException, as in LONG_WRITER.
	 */
	static final OneObjectWriter<Integer> INT_WRITER = (dos, e) -> dos.writeInt(e);
	static final OneObjectWriter<Long> LONG_WRITER = (dos, e) -> dos.writeLong(e);
	
	void write(DataOutputStream dos, E e) throws IOException;
}
