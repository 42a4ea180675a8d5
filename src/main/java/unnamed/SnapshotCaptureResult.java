/*
 * Value holder that pairs a snapshot with its screenshot status and auto-export setting. It
 * compares fields one by one and has a descriptive toString.
 */
package unnamed;

public final class SnapshotCaptureResult {
    public final Snapshot snapshot;
    public final ScreenshotStatus screenshotStatus;
    public final AutoExport autoExport;

    static {
        SnapshotCompanion companion = Snapshot.Companion;
    }

    public SnapshotCaptureResult(Snapshot snapshot, ScreenshotStatus screenshotStatus, AutoExport save) {
        this.snapshot = snapshot;
        this.screenshotStatus = screenshotStatus;
        this.autoExport = save;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SnapshotCaptureResult)) {
            return false;
        }
        SnapshotCaptureResult that = (SnapshotCaptureResult) other;
        // screenshotStatus is compared with ==, and the other two fields with
        // ObjectsEquality.equal.
        return ObjectsEquality.equal(this.snapshot, that.snapshot) && this.screenshotStatus == that.screenshotStatus && ObjectsEquality.equal(this.autoExport, that.autoExport);
    }

    @Override
    public final int hashCode() {
        // Computes (snapshot * 31 + status) * 31 + autoExport. All three fields are dereferenced,
        // so each must be non-null when this is called.
        return this.autoExport.hashCode() + ((this.screenshotStatus.hashCode() + (this.snapshot.hashCode() * 31)) * 31);
    }

    @Override
    public final String toString() {
        Snapshot snapshot = this.snapshot;
        ScreenshotStatus screenshotStatus = this.screenshotStatus;
        AutoExport autoExport = this.autoExport;
        return "SnapshotCaptureResult(snapshot=" + snapshot + ", screenshotStatus=" + screenshotStatus + ", autoExport=" + autoExport + ")";
    }
}
