package sam.nopkg;

import java.io.IOException;

/** a value that is read from where it is saved the first time it is asked for, and written back when it is set */
public abstract class SavedResource<E> {
	private E data;
	private boolean loaded;

	protected abstract void write(E data) throws IOException;
	protected abstract E read();

	public E get() {
		// The flag, not a null check, marks loading done, so a null result is read only once.
		if(!loaded) {
			data = read();
			loaded = true;
		}
		return data;
	}
	public void set(E data) throws IOException {
		// If write throws, the cached value is left as it was.
		write(data);
		this.data = data;
		loaded = true;
	}
}
