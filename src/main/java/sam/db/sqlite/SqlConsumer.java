/*
 * Callback that consumes a value and, unlike java.util.function.Consumer, may throw SQLException.
 */
package sam.db.sqlite;

import java.sql.SQLException;

@FunctionalInterface
public interface SqlConsumer<T>{
	void accept(T t) throws SQLException;
}
