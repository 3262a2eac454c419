/*
 * Contract for objects that write themselves to a DataOutputStream without declaring checked
 * exceptions.
 */
package sam.fileutils;

import java.io.DataOutputStream;

public interface WriteableObject {
	public void write(DataOutputStream dos);
}
