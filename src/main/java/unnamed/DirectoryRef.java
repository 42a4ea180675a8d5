/*
 * The app's history directories (serialized as li.gkd.app.storage.HistoryDirectory): records that
 * pile up over time, each under its path in the files dir. After a migration from external storage
 * they are moved on first use, not at startup. ALL lists them in declaration order.
 */
package unnamed;

public enum DirectoryRef {
    SNAPSHOT("snapshot"),
    LOG("log");

    public static final DirectoryList ALL = new DirectoryList<>(values());

    public final String path;

    DirectoryRef(String path) {
        this.path = path;
    }
}
