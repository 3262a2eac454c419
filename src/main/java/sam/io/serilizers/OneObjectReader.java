/*
 * Reads one value of type E from a DataInputStream, with constants that delegate to readUTF,
 * readInt and readLong.
 */
package sam.io.serilizers;

import java.io.DataInputStream;
import java.io.IOException;

@FunctionalInterface
public interface OneObjectReader<E> {
	/**
	 * Expects the two-byte length prefix that writeUTF emits.
	 */
	static final OneObjectReader<String> STRING_READER = d -> d.readUTF();
	static final OneObjectReader<Integer> INT_READER = DataInputStream::readInt;
	static final OneObjectReader<Long> LONG_READER = DataInputStream::readLong;
	
	E read(DataInputStream in) throws IOException;
}
