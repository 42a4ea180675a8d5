/*
 * Immutable value holding an event's id, timestamp, type and optional structure, with equals,
 * hashCode and toString all built over these four fields.
 */
package unnamed;

public final class ContentCaptureEvent {
    public final int id;
    public final long timestamp;
    public final EventType type;
    public final StructureCompat structureCompat;

    public ContentCaptureEvent(int id, long timestamp, EventType eventType, StructureCompat structureCompat) {
        this.id = id;
        this.timestamp = timestamp;
        this.type = eventType;
        this.structureCompat = structureCompat;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof ContentCaptureEvent) {
            ContentCaptureEvent contentCaptureEvent = (ContentCaptureEvent) obj;
            // type is compared by reference, while structureCompat goes through Equality.areEqual.
            return this.id == contentCaptureEvent.id && this.timestamp == contentCaptureEvent.timestamp && this.type == contentCaptureEvent.type && Equality.areEqual(this.structureCompat, contentCaptureEvent.structureCompat);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in declaration order with multiplier 31. id and timestamp go through
        // HashUtil.mix, then type is added, and a null structureCompat adds 0.
        int seed = HashUtil.mix(Integer.hashCode(this.id) * 31, 31, this.timestamp);
        int hash = (this.type.hashCode() + seed) * 31;
        StructureCompat structure = this.structureCompat;
        return hash + (structure == null ? 0 : structure.hashCode());
    }

    @Override
    public final String toString() {
        return "ContentCaptureEvent(id=" + this.id + ", timestamp=" + this.timestamp + ", type=" + this.type + ", structureCompat=" + this.structureCompat + ")";
    }
}
