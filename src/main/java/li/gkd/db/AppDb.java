/*
 * The app's database (db/gkd.db in the app's files, where the start's storage selection migrates it): the stored subscriptions (subs_item) and the
 * switches the user set on single global groups of a subscription (subs_global_group_config) and on single
 * groups of an app (subs_app_group_config), with the exclusions beside them, on a subscription's
 * apps (subs_app_config) and categories (subs_category_config), and the records other parts keep by id, name and kind
 * (stored_record).
 */
package li.gkd.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import unnamed.ActionLogDao;
import unnamed.ConfigTableDao;
import unnamed.CounterDao;
import unnamed.AppGroupOverrideDao;
import unnamed.CategoryConfigDao;
import unnamed.ItemOverrideDao;
import unnamed.RecordDao;
import unnamed.SnapshotDao;
import unnamed.SubsItemDao;
import unnamed.TableChangeTracker;

public final class AppDb extends SQLiteOpenHelper {
    private final SubsItemDao subsItemDao = new SubsItemDao(this);
    private final ItemOverrideDao itemOverrideDao = new ItemOverrideDao(this);
    private final AppGroupOverrideDao appGroupOverrideDao = new AppGroupOverrideDao(this);
    private final RecordDao recordDao = new RecordDao(this);
    private final SnapshotDao snapshotDao = new SnapshotDao(this);
    private final CategoryConfigDao categoryConfigDao = new CategoryConfigDao(this);
    /** The action log and its count, over the running app's database. */
    public static final ActionLogDao actionLogDao = new ActionLogDao();
    public static final CounterDao counterDao = new CounterDao();
    private final TableChangeTracker changeTracker = new TableChangeTracker();

    public AppDb(Context context) {
        super(context, new java.io.File(context.getFilesDir(), "db/gkd.db").getPath(), null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE subs_item (id INTEGER PRIMARY KEY NOT NULL, ctime INTEGER NOT NULL, mtime INTEGER NOT NULL, "
                + "enable INTEGER NOT NULL, enable_update INTEGER NOT NULL, `order` INTEGER NOT NULL, update_url TEXT)");
        db.execSQL("CREATE TABLE subs_global_group_config (subs_id INTEGER NOT NULL, item_id INTEGER NOT NULL, enable INTEGER, "
                + "exclude TEXT, PRIMARY KEY (subs_id, item_id))");
        db.execSQL("CREATE TABLE subs_app_group_config (subs_id INTEGER NOT NULL, app_id TEXT NOT NULL, group_key INTEGER NOT NULL, "
                + "enable INTEGER, exclude TEXT, PRIMARY KEY (subs_id, app_id, group_key))");
        db.execSQL("CREATE TABLE subs_app_config (subs_id INTEGER NOT NULL, app_id TEXT NOT NULL, enable INTEGER NOT NULL, "
                + "PRIMARY KEY (subs_id, app_id))");
        db.execSQL("CREATE TABLE subs_category_config (subs_id INTEGER NOT NULL, category_key INTEGER NOT NULL, enable INTEGER, "
                + "PRIMARY KEY (subs_id, category_key))");
        db.execSQL("CREATE TABLE stored_record (id INTEGER NOT NULL, name TEXT NOT NULL, kind INTEGER NOT NULL, data TEXT, "
                + "text TEXT NOT NULL, PRIMARY KEY (id, name, kind))");
        db.execSQL("CREATE TABLE action_log (id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, ctime INTEGER NOT NULL, app_id TEXT NOT NULL, "
                + "activity_id TEXT, subs_id INTEGER NOT NULL, subs_version INTEGER NOT NULL, group_key INTEGER NOT NULL, "
                + "group_type INTEGER NOT NULL, rule_index INTEGER NOT NULL, rule_key INTEGER)");
        db.execSQL("CREATE TABLE snapshot (id INTEGER PRIMARY KEY NOT NULL, app_id TEXT NOT NULL, activity_id TEXT, "
                + "screen_width INTEGER NOT NULL, screen_height INTEGER NOT NULL, is_landscape INTEGER NOT NULL)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    /** Tells observers of the tables when a write changed them. */
    public TableChangeTracker changeTracker() {
        return changeTracker;
    }

    public SubsItemDao subsItemDao() {
        return subsItemDao;
    }

    public ItemOverrideDao itemOverrideDao() {
        return itemOverrideDao;
    }

    public AppGroupOverrideDao appGroupOverrideDao() {
        return appGroupOverrideDao;
    }

    public RecordDao recordDao() {
        return recordDao;
    }

    public SnapshotDao snapshotDao() {
        return snapshotDao;
    }

    /** The tables the subscription search reads: category, global group, app group and app configs. */
    public ConfigTableDao configDao() {
        return new ConfigTableDao(this);
    }

    public ConfigTableDao globalGroupConfigDao() {
        return new ConfigTableDao(this);
    }

    public ConfigTableDao appGroupConfigDao() {
        return new ConfigTableDao(this);
    }

    public ConfigTableDao extraConfigDao() {
        return new ConfigTableDao(this);
    }

    public CategoryConfigDao categoryConfigDao() {
        return categoryConfigDao;
    }
}
