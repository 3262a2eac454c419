/*
 * Two-argument consumer whose accept may throw SQLException.
 */
package sam.sql;

import java.sql.SQLException;

@FunctionalInterface
public interface SqlBiConsumer<S,T> {
	void accept(S s, T t) throws SQLException;
}
