/*
 * Stand-in for androidx.sqlite's SQLiteStatement as the first commit's statement classes implement
 * it: binding by 1-based index, stepping (executeTransaction: runs the statement and tells whether
 * a row is ready), reading the current row's columns, reset and close.
 */
package unnamed;

public interface Statement extends AutoCloseable {
    void bindLong(int index, long value);

    void bindNull(int index);

    void bindString(String value, int index);

    boolean executeTransaction();

    /** Runs the statement and tells whether it gave a row. */
    default boolean executeHasRow() {
        return executeTransaction();
    }

    int getColumnCount();

    String getColumnName(int columnIndex);

    String getColumnString(int columnIndex);

    long getLong(int columnIndex);

    boolean isNull(int columnIndex);

    /** Clears the bound values; a statement without parameters has none. */
    default void clearBindings() {
    }

    void reset();

    void close2();

    @Override
    void close();
}
