/* Stand-in for the holder of a compiled platform statement in androidx.sqlite's Android driver: the statement as a program (to bind) and as a statement (to run). */
package unnamed;

import android.database.sqlite.SQLiteStatement;

public final class SqliteStatementHolder {
    public final SQLiteStatement program;
    public final SQLiteStatement statement;

    public SqliteStatementHolder(SQLiteStatement statement) {
        this.program = statement;
        this.statement = statement;
    }

    public void close() {
        statement.close();
    }
}
