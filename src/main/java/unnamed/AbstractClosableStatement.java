/*
 * Base for statements bound to a connection and an SQL string. Here close2 and reset only check
 * the closed flag, failing with "statement is closed" once it is set, and subclasses may override
 * them.
 */
package unnamed;

import androidx.sqlite.SQLiteConnection;

public abstract class AbstractClosableStatement implements Statement {
    public final SQLiteConnection connection;
    public boolean closed;
    public final String sql;

    public AbstractClosableStatement(SQLiteConnection connection, String sql) {
        this.connection = connection;
        this.sql = sql;
    }

    @Override
    public void close2() {
        checkClosed();
    }

    public final void checkClosed() {
        if (this.closed) {
            ListFactory.throwSqliteError("statement is closed", 21);
            // Reached only if throwSqliteError returns, in which case throwing null raises a
            // NullPointerException.
            throw null;
        }
    }

    @Override
    public void reset() {
        checkClosed();
    }
}
