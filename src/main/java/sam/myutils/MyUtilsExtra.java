/*
 * Static helpers for expression-style code: picking between two values, null defaults, applying a
 * function, an exact-class cast, and loops that hand each element to a consumer. The null-default
 * helpers delegate to elvis, and the iterator loop wraps its iterator in an Iterable to reuse the
 * Iterable loop.
 */
package sam.myutils;

import java.util.Iterator;
import java.util.function.Consumer;
import java.util.function.Function;
import java.util.function.Supplier;

public interface MyUtilsExtra {
	static <E> E elvis(boolean ifTrue, E than, E otherwise) {
		return ifTrue ? than : otherwise;
	}
	/**
	 * The supplier runs only when ifTrue is false, so a costly default is never built when the
	 * first value is chosen.
	 */
	static <E> E elvis(boolean ifTrue, E than, Supplier<E> otherwise) {
		return ifTrue ? than : otherwise.get();
	}

	static <E, F> F map(E data, Function<E, F> action) {
		return action.apply(data);
	}
	static <E> E nullSafe(E data, E orElse) {
		return elvis(data != null, data, orElse);
	}
	static <E> E nullSafe(E data, Supplier<E> otherwise) {
		return elvis(data != null, data, otherwise);
	}
	static <E, F> F ifNotNull(E data, Function<E, F> action) {
		return data == null ? null : action.apply(data);
	}
	/** returns data only if its runtime class is exactly clazz (subclasses give null) */
	static <E> E cast(Object data, Class<E> clazz) {
		return data == null || data.getClass() != clazz ? null : clazz.cast(data);
	}

	@SafeVarargs
	static <E> void forEach(Consumer<E> action, E... data) {
		for (E e : data) action.accept(e);
	}
	static <E> void forEach(E[] data, Consumer<E> action) {
		for(E e : data) action.accept(e);
	}
	static <E> void forEach(Iterable<E> data, Consumer<E> action) {
		for (E e : data) action.accept(e);
	}
	static <E> void forEach(Iterator<E> data, Consumer<E> action) {
		// The wrapper returns the same iterator every time, so the loop consumes it and a second
		// pass would see nothing.
		forEach(new Iterable<E>() { @Override public Iterator<E> iterator() { return data; } }, action);
	}
}
