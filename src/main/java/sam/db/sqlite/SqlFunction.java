/*
 * Callback mapping a T to an E whose single method may throw SQLException.
 */
package sam.db.sqlite;

import java.sql.SQLException;

@FunctionalInterface
public interface SqlFunction<T, E> {
	E accept(T t) throws SQLException;
}
