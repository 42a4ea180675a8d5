/* Stand-in for Room's DBUtil helpers that the first commit calls. */
@file:JvmName("DBUtil")

package androidx.room.util

import androidx.sqlite.SQLiteConnection

/** The number of rows the connection's last statement changed (SQLite's changes()). */
fun getTotalChangedRows(connection: SQLiteConnection): Int {
    return connection.prepare("SELECT changes()").use { stmt ->
        stmt.step()
        stmt.getLong(0).toInt()
    }
}
