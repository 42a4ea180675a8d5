/*
 * Stand-in for androidx.sqlite's SQLiteConnection and SQLiteStatement: a connection to one database,
 * handing on to Android's SQLiteDatabase. A statement binds its values as parameters and runs on step().
 */
package androidx.sqlite

import android.database.Cursor
import android.database.sqlite.SQLiteDatabase

class SQLiteConnection(val db: SQLiteDatabase) {
    fun prepare(sql: String): SQLiteStatement = SQLiteStatement(db, sql)
}

class SQLiteStatement(private val db: SQLiteDatabase, private val sql: String) : AutoCloseable {
    private val args = ArrayList<Any?>()
    private var cursor: Cursor? = null
    private val isQuery = sql.trimStart().let { it.startsWith("SELECT", true) || it.startsWith("PRAGMA", true) }

    fun bindLong(index: Int, value: Long) = bind(index, value)

    fun bindText(index: Int, value: String) = bind(index, value)

    private fun bind(index: Int, value: Any?) {
        while (args.size < index) args.add(null)
        args[index - 1] = value
    }

    /** Runs the statement; for a query, moves to the next row and tells whether there is one. */
    fun step(): Boolean {
        if (!isQuery) {
            db.execSQL(sql, args.toTypedArray())
            return false
        }
        return query().moveToNext()
    }

    fun getLong(index: Int): Long = cursor!!.getLong(index)

    fun getText(index: Int): String = cursor!!.getString(index)

    fun isNull(index: Int): Boolean = cursor!!.isNull(index)

    /** The columns of a query's result; the query runs here when step() has not run it yet. */
    fun getColumnCount(): Int = query().columnCount

    fun getColumnName(index: Int): String = query().getColumnName(index)

    private fun query(): Cursor = cursor ?: db.rawQuery(sql, args.map { it?.toString() }.toTypedArray()).also { cursor = it }

    override fun close() {
        cursor?.close()
    }
}
