/*
 * Serializable navigation route of the snapshot preview: the snapshot shown and the ids of the
 * snapshots it can page through. The constructor is the decoder's path: both must have been read.
 */
package unnamed;

import java.util.List;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class SnapshotPreviewRoute {
    // Only snapshotIds has a child serializer here, a list of longs made on first use.
    public static final Lazy[] childSerializers = {null, new LazyStorage(() -> BuiltinSerializersKt.ListSerializer(LongSerializer.INSTANCE))};
    public final long snapshotId;
    public final List snapshotIds;

    public SnapshotPreviewRoute(int seen, long snapshotId, List snapshotIds) {
        if (3 != (seen & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 3, SnapshotPreviewRouteSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.snapshotId = snapshotId;
        this.snapshotIds = snapshotIds;
    }
}
