/*
 * Base for statements bound to a connection and an SQL string. Here close2 and reset only check
 * the closed flag, failing with "statement is closed" once it is set, and subclasses may override
 * them.
 */
package unnamed;

public abstract class AbstractClosableStatement implements Statement {
    public final ReflectionHolder connection;
    public boolean closed;
    public final String sql;

    public AbstractClosableStatement(ReflectionHolder connection, String sql) {
        this.connection = connection;
        this.sql = sql;
    }

    @Override
    public void close2() {
        checkClosed();
    }

    public final void checkClosed() {
        if (this.closed) {
            ListFactory.fail("statement is closed", 21);
            // Reached only if fail returns, in which case throwing null raises a
            // NullPointerException.
            throw null;
        }
    }

    @Override
    public void reset() {
        checkClosed();
    }
}
