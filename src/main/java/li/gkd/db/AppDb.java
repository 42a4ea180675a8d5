/*
 * The app's database (gkd.db in the app's files): the stored subscriptions (subs_item) and the
 * switches the user set on single global groups of a subscription (item_override), and the records
 * other parts keep by id, name and kind (stored_record).
 */
package li.gkd.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import unnamed.ItemOverrideDao;
import unnamed.RecordDao;
import unnamed.SubsItemDao;

public final class AppDb extends SQLiteOpenHelper {
    private final SubsItemDao subsItemDao = new SubsItemDao(this);
    private final ItemOverrideDao itemOverrideDao = new ItemOverrideDao(this);
    private final RecordDao recordDao = new RecordDao(this);

    public AppDb(Context context) {
        super(context, "gkd.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE subs_item (id INTEGER PRIMARY KEY NOT NULL, ctime INTEGER NOT NULL, mtime INTEGER NOT NULL, "
                + "enable INTEGER NOT NULL, enable_update INTEGER NOT NULL, `order` INTEGER NOT NULL, update_url TEXT)");
        db.execSQL("CREATE TABLE item_override (subs_id INTEGER NOT NULL, item_id INTEGER NOT NULL, enable INTEGER NOT NULL, "
                + "PRIMARY KEY (subs_id, item_id))");
        db.execSQL("CREATE TABLE stored_record (id INTEGER NOT NULL, name TEXT NOT NULL, kind INTEGER NOT NULL, data TEXT, "
                + "text TEXT NOT NULL, PRIMARY KEY (id, name, kind))");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    public SubsItemDao subsItemDao() {
        return subsItemDao;
    }

    public ItemOverrideDao itemOverrideDao() {
        return itemOverrideDao;
    }

    public RecordDao recordDao() {
        return recordDao;
    }
}
