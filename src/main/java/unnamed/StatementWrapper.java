/*
 * Adapts three statement sources to one statement interface, choosing the behavior of each call by
 * the kind byte that the constructor sets. Kind 0 forwards calls to a wrapped Statement, and on
 * execute it sets the database's write-ahead logging from the first result column. Kind 1 compiles
 * the SQL into a platform SQLiteStatement that can bind and execute but never yields rows. Kind 2
 * holds a TransactionOp, and executing it begins or ends a transaction on the connection's
 * database. Kinds 1 and 2 call checkClosed before acting, and close marks them closed.
 */
package unnamed;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteProgram;
import android.database.sqlite.SQLiteStatement;

import androidx.sqlite.SQLiteConnection;

import java.lang.reflect.Method;
import java.util.Objects;

public final class StatementWrapper extends AbstractClosableStatement {
    /**
     * Selects the delegate branch in every method: 0 means a wrapped Statement, 1 means
     * SqliteStatementHolder, and any other value means TransactionOp. It is fixed at construction.
     */
    public final byte kind;
    /**
     * Held as Object and cast in each branch, so each constructor must store the delegate type
     * that matches the kind it sets, or the casts fail.
     */
    public final Object delegate;

    public StatementWrapper(SQLiteConnection connection, String sql, Statement statement) {
        super(connection, sql);
        this.kind = (byte)0;
        // Every constructor rejects a null sql string with NullPointerException.
        sql.getClass();
        this.delegate = statement;
    }

    public StatementWrapper(SQLiteConnection connection, String sql) {
        super(connection, sql);
        this.kind = (byte)1;
        sql.getClass();
        // The SQL is compiled against the connection's database right away, so invalid SQL fails
        // at construction rather than at execute.
        this.delegate = new SqliteStatementHolder(Objects.requireNonNull(connection.getDb().compileStatement(sql)));
    }

    public StatementWrapper(SQLiteConnection connection, String sql, TransactionOp op) {
        super(connection, sql);
        this.kind = (byte)2;
        sql.getClass();
        this.delegate = op;
    }

    @Override
    public final void bindLong(int index, long value) {
        // Kind 1 binds on the compiled program. Kind 2 has no parameters, so every index is out of
        // range and it throws after the closed check.
        byte kind = this.kind;
        Object delegate = this.delegate;
        switch (kind) {
            case 0: {
                ((Statement) delegate).bindLong(index, value);
                break;
            }
            case 1: {
                // The closed check comes first, so a closed statement reports that it is closed
                // rather than binding.
                this.checkClosed();
                ((SQLiteProgram) ((SqliteStatementHolder) delegate).program).bindLong(index, value);
                break;
            }
            default: {
                this.checkClosed();
                ListFactory.throwSqliteError("column index out of range", 25);
                throw null;
            }
        }
    }

    @Override
    public final void bindNull(int index) {
        byte kind = this.kind;
        Object delegate = this.delegate;
        switch (kind) {
            case 0: {
                ((Statement) delegate).bindNull(index);
                break;
            }
            case 1: {
                this.checkClosed();
                ((SQLiteProgram) ((SqliteStatementHolder) delegate).program).bindNull(index);
                break;
            }
            default: {
                this.checkClosed();
                ListFactory.throwSqliteError("column index out of range", 25);
                throw null;
            }
        }
    }

    /**
     * The parameters are value then index, the reverse of SQLiteProgram.bindString, so the order
     * is swapped when forwarding in kind 1.
     */
    @Override
    public final void bindString(String value, int index) {
        byte kind = this.kind;
        Object delegate = this.delegate;
        switch (kind) {
            case 0: {
                // value is null-checked first in every kind. For example, kind 2 given null throws
                // NullPointerException before its range error.
                value.getClass();
                ((Statement) delegate).bindString(value, index);
                break;
            }
            case 1: {
                value.getClass();
                this.checkClosed();
                ((SQLiteProgram) ((SqliteStatementHolder) delegate).program).bindString(index, value);
                break;
            }
            default: {
                value.getClass();
                this.checkClosed();
                ListFactory.throwSqliteError("column index out of range", 25);
                throw null;
            }
        }
    }

    @Override
    public final boolean executeHasRow() {
        // Only kind 0 uses its own row check; kinds 1 and 2 use the base implementation.
        return this.kind != 0 ? super.executeHasRow() : ((Statement)delegate).executeHasRow();
    }

    @Override
    public final int getColumnCount() {
        // Kinds 1 and 2 never produce a result set, so after the closed check they report zero
        // columns.
        switch (kind) {
            case 0: {
                return ((Statement)delegate).getColumnCount();
            }
            case 1: {
                this.checkClosed();
                return 0;
            }
            default: {
                this.checkClosed();
                return 0;
            }
        }
    }

    @Override
    public final String getColumnName(int columnIndex) {
        // Kinds 1 and 2 have no rows, so every row accessor for them throws the "no row" error
        // after the closed check. getColumnString, getLong and isNull follow the same pattern.
        switch (kind) {
            case 0: {
                return ((Statement)delegate).getColumnName(columnIndex);
            }
            case 1: {
                this.checkClosed();
                ListFactory.throwSqliteError("no row", 21);
                throw null;
            }
            default: {
                this.checkClosed();
                ListFactory.throwSqliteError("no row", 21);
                throw null;
            }
        }
    }

    @Override
    public final String getColumnString(int columnIndex) {
        switch (kind) {
            case 0: {
                return ((Statement)delegate).getColumnString(columnIndex);
            }
            case 1: {
                this.checkClosed();
                ListFactory.throwSqliteError("no row", 21);
                throw null;
            }
            default: {
                this.checkClosed();
                ListFactory.throwSqliteError("no row", 21);
                throw null;
            }
        }
    }

    @Override
    public final long getLong(int columnIndex) {
        switch (kind) {
            case 0: {
                return ((Statement)delegate).getLong(columnIndex);
            }
            case 1: {
                this.checkClosed();
                ListFactory.throwSqliteError("no row", 21);
                throw null;
            }
            default: {
                this.checkClosed();
                ListFactory.throwSqliteError("no row", 21);
                throw null;
            }
        }
    }

    @Override
    public final boolean isNull(int columnIndex) {
        switch (kind) {
            case 0: {
                return ((Statement)delegate).isNull(columnIndex);
            }
            case 1: {
                this.checkClosed();
                ListFactory.throwSqliteError("no row", 21);
                throw null;
            }
            default: {
                this.checkClosed();
                ListFactory.throwSqliteError("no row", 21);
                throw null;
            }
        }
    }

    @Override
    public final void close() {
        byte kind = this.kind;
        Object delegate = this.delegate;
        // Kind 0 leaves its closed state to the wrapped statement. Kind 1 releases the compiled
        // statement before setting closed. Kind 2 has nothing to release.
        switch (kind) {
            case 0: {
                ((Statement) delegate).close();
                break;
            }
            case 1: {
                ((SqliteStatementHolder) delegate).close();
                this.closed = true;
                break;
            }
            default: {
                this.closed = true;
            }
        }
    }

    @Override
    public final void clearBindings() {
        byte kind = this.kind;
        Object delegate = this.delegate;
        switch (kind) {
            // Kind 0 and kind 1 clear their own bindings; kind 2 uses the base behavior.
            case 0: {
                ((Statement) delegate).clearBindings();
                break;
            }
            case 1: {
                this.checkClosed();
                ((SQLiteProgram) ((SqliteStatementHolder) delegate).program).clearBindings();
                break;
            }
            default: {
                super.clearBindings();
            }
        }
    }

    @Override
    public final boolean executeTransaction() {
        try {
            byte kind = this.kind;
            SQLiteConnection connection = this.connection;
            Object delegate = this.delegate;
            switch (kind) {
                case 0: {
                    Statement statement = (Statement) delegate;
                    boolean success = statement.executeTransaction();
                    // After executing, the text of the first column sets logging: "wal" in any
                    // letter case enables write-ahead logging on the database, and any other value
                    // disables it. getColumnString must not return null here.
                    boolean inWal = statement.getColumnString(0).equalsIgnoreCase("wal");
                    SQLiteDatabase database = connection.getDb();
                    if (inWal) {
                        database.enableWriteAheadLogging();
                    } else {
                        database.disableWriteAheadLogging();
                    }
                    return success;
                }
                case 1: {
                    this.checkClosed();
                    ((SQLiteStatement) ((SqliteStatementHolder) delegate).statement).execute();
                    return false;
                }
                default: {
                    this.checkClosed();
                    SQLiteDatabase database = connection.getDb();
                    // Branches follow TransactionOp ordinals: 0 commits, 1 ends without marking
                    // success, 2 begins an exclusive transaction, 3 begins a non-exclusive one,
                    // and 4 begins through reflective session methods. Reordering the enum
                    // constants changes which branch runs.
                    switch (((TransactionOp) delegate).ordinal()) {
                        case 0: {
                            // setTransactionSuccessful must come before endTransaction; otherwise
                            // endTransaction rolls the transaction back.
                            database.setTransactionSuccessful();
                            database.endTransaction();
                            break;
                        }
                        case 1: {
                            // Ending without marking success rolls back the work done since the
                            // transaction began.
                            database.endTransaction();
                            break;
                        }
                        case 2: {
                            database.beginTransaction();
                            break;
                        }
                        case 3: {
                            database.beginTransactionNonExclusive();
                            break;
                        }
                        case 4: {
                            // Uses the reflective session methods when both are available.
                            if ((Method) ReflectionHolder.beginProperty.getValue() != null
                                    && (Method) ReflectionHolder.sessionProperty.getValue() != null) {
                                Method begin = (Method) ReflectionHolder.beginProperty.getValue();
                                begin.getClass();
                                Method session = (Method) ReflectionHolder.sessionProperty.getValue();
                                session.getClass();
                                // The session object is fetched from the database reflectively,
                                // and begin is invoked on it with the arguments 0, null, 0, null.
                                Object threadSession = session.invoke(database, new Object[0]);
                                if (threadSession != null) {
                                    begin.invoke(threadSession, new Object[]{0, null, 0, null});
                                } else {
                                    // A null session is passed to Logger.fail instead of beginning
                                    // a transaction.
                                    Logger.fail("Required value was null.");
                                }
                                break;
                            }
                            // Falls back to a plain exclusive begin when either reflective method
                            // is unavailable.
                            database.beginTransaction();
                            break;
                        }
                        default: {
                            Logger.unreachable();
                        }
                    }
                    // Every kind 2 operation returns false.
                    return false;
                }
            }
        } catch (Throwable thrown) {
            // Any throwable, including checked exceptions from Method.invoke, is rethrown
            // unchanged and not wrapped.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final void reset() {
        byte kind = this.kind;
        Object delegate = this.delegate;
        switch (kind) {
            case 0: {
                ((Statement) delegate).reset();
                break;
            }
            default: {
                // Kinds 1 and 2 use the base reset.
                super.reset();
            }
        }
    }

    // Rethrows checked reflection exceptions unchanged.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The generic cast keeps the compiler from requiring a checked-exception declaration. The
        // method never returns normally.
        throw (T) thrown;
    }
}
