/* The stored_record table of the app's database. */
package unnamed

import android.database.sqlite.SQLiteDatabase
import li.gkd.db.AppDb

class RecordDao(@JvmField val db: AppDb) {
    fun find(sqlite: SQLiteDatabase, kind: Int, id: Long, name: String): StoredRecord? =
        sqlite.rawQuery(
            "SELECT data, text FROM stored_record WHERE id = ? AND name = ? AND kind = ?",
            arrayOf(id.toString(), name, kind.toString())
        ).use { cursor ->
            if (!cursor.moveToFirst()) null
            else StoredRecord(id, name, kind, if (cursor.isNull(0)) null else cursor.getString(0), cursor.getString(1))
        }

    fun upsert(sqlite: SQLiteDatabase, record: StoredRecord) {
        sqlite.execSQL(
            "INSERT OR REPLACE INTO stored_record (id, name, kind, data, text) VALUES (?, ?, ?, ?, ?)",
            arrayOf(record.id, record.name, record.kind, record.data, record.text)
        )
    }

    fun delete(sqlite: SQLiteDatabase, record: StoredRecord) {
        sqlite.execSQL(
            "DELETE FROM stored_record WHERE id = ? AND name = ? AND kind = ?",
            arrayOf(record.id, record.name, record.kind)
        )
    }
}
