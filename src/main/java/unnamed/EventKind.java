/*
 * Event kinds, each with a byte code and a category. The constructor narrows the int code to a
 * byte, and the codes 105 to 113 fit without change.
 */
package unnamed;

public enum EventKind {
    SnapshotSaved(105, EventCategory.Snapshot),
    MatchDiagnosticSaved(110, EventCategory.Service),
    UpdateProgress(111, EventCategory.Update),
    UpdateDone(112, EventCategory.Update),
    Crash(113, EventCategory.Service);

    public final byte code;
    public final EventCategory category;

    private EventKind(int code, EventCategory category) {
        this.code = (byte) code;
        this.category = category;
    }
}
