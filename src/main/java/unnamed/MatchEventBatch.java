/*
 * Serializable value holding a list of event ids and an optional selected id. It compares, hashes
 * and prints by both fields. A second constructor serves deserialization and rejects input lacking
 * either field.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlin.jvm.internal.Intrinsics;

@Serializable
public final class MatchEventBatch {
    public static final Lazy[] $childSerializers;
    public static final MatchEventBatchCompanion Companion = new MatchEventBatchCompanion();
    public final List eventIds;
    public final Long selectedEventId;

    static {
        SerializerInitializer serializerFactory = new SerializerInitializer((byte) 13);
        // Only eventIds gets a lazily created child serializer; the null slot leaves
        // selectedEventId without one here.
        $childSerializers = new Lazy[]{LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, serializerFactory), null};
    }

    public MatchEventBatch(ArrayList eventIds, Long selectedEventId) {
        this.eventIds = eventIds;
        this.selectedEventId = selectedEventId;
    }

    public MatchEventBatch(int seen, List eventIds, Long selectedEventId) {
        // Both fields are required: seen must have bits 1 and 2 set, so seen 1 gives 1 & 3 = 1 and
        // fails. throwMissingFieldException gets the mask, the required bits and the descriptor, and throw null raises
        // NullPointerException if it returns.
        if (3 != (seen & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 3, MatchEventBatchSerializer.INSTANCE.d());
            throw null;
        }
        this.eventIds = eventIds;
        this.selectedEventId = selectedEventId;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MatchEventBatch)) {
            return false;
        }
        MatchEventBatch matchEventBatch = (MatchEventBatch) obj;
        if (!Intrinsics.areEqual(this.eventIds, matchEventBatch.eventIds)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.selectedEventId, matchEventBatch.selectedEventId)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Hash is 31 times the list hash plus the selected id's hash, or 0 when absent; eventIds
        // must be non-null here.
        int hash = this.eventIds.hashCode() * 31;
        Long selected = this.selectedEventId;
        return hash + (selected == null ? 0 : selected.hashCode());
    }

    public final String toString() {
        return "MatchEventBatch(eventIds=" + this.eventIds + ", selectedEventId=" + this.selectedEventId + ")";
    }
}
