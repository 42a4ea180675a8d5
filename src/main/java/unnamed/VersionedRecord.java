/*
 * A snapshot record that holds a list and two ints.
 */
package unnamed;

public final class VersionedRecord extends SnapshotRecord {
    public int intValue;

    public int secondValue;

    public ImmutableList data;

    public VersionedRecord(long j, ImmutableList data) {
        super(j);
        this.data = data;
    }

    @Override
    public final void copyFrom(SnapshotRecord other) {
        // Copying happens under the shared ResultExt.lock, so a reader holding it never sees
        // half-copied fields. A non-VersionedRecord argument fails the cast.
        synchronized (ResultExt.lock) {
            other.getClass();
            this.data = ((VersionedRecord) other).data;
            this.intValue = ((VersionedRecord) other).intValue;
            this.secondValue = ((VersionedRecord) other).secondValue;
        }
    }

    @Override
    public final SnapshotRecord copyWithId(long j) {
        // The copy shares the same data list, but both ints start at zero.
        return new VersionedRecord(j, this.data);
    }
}
