/*
 * Round-trips a string, an int and a long through the OneObjectWriter and OneObjectReader
 * constants over an in-memory buffer, expecting them back in write order.
 */
package sam.io.serilizers;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

import org.junit.jupiter.api.Test;

public class OneObjectSerializersTest {
	@Test
	public void writeThenRead() throws IOException {
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		// Closing the stream flushes it before toByteArray copies the bytes.
		try (DataOutputStream dos = new DataOutputStream(bytes)) {
			// The accented letter checks that the string encoding survives both directions.
			OneObjectWriter.STRING_WRITER.write(dos, "héllo");
			OneObjectWriter.INT_WRITER.write(dos, -7);
			OneObjectWriter.LONG_WRITER.write(dos, Long.MAX_VALUE);
		}
		try (DataInputStream in = new DataInputStream(new ByteArrayInputStream(bytes.toByteArray()))) {
			assertEquals("héllo", OneObjectReader.STRING_READER.read(in));
			assertEquals(-7, OneObjectReader.INT_READER.read(in));
			assertEquals(Long.MAX_VALUE, OneObjectReader.LONG_READER.read(in));
			// A -1 shows the readers consumed exactly the bytes the writers produced, with nothing
			// left over.
			assertEquals(-1, in.read());
		}
	}
}
