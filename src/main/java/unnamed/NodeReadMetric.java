/*
 * Serializable record of a node operation with a call count and a nanosecond count. The
 * four-argument constructor serves deserialization and requires every field to have been read; the
 * other builds instances directly. Equality and hash cover all three fields.
 */
package unnamed;

import kotlin.Lazy;
import kotlinx.serialization.Serializable;

@Serializable
public final class NodeReadMetric {
    public static final NodeReadMetricCompanion Companion = new NodeReadMetricCompanion();
    public static final Lazy[] childSerializers;
    public final NodeReadOperation operation;
    public final long calls;
    public final long nanos;

    static {
        PermissionItemFactory factory = new PermissionItemFactory((byte) 2);
        // Only the operation field gets a child serializer, created lazily. The two long fields
        // have null entries.
        childSerializers = new Lazy[]{AppUtils.createEncoder(LazyThreadSafety.PUBLICATION, factory), null, null};
    }

    public NodeReadMetric(int seenFields, NodeReadOperation operation, long calls, long nanos) {
        // seenFields holds one bit per field, and all three low bits must be set. For example, 5
        // (binary 101) lacks the second field and raises the missing-field error.
        if (7 != (seenFields & 7)) {
            CoroutineUtil.throwMissingField(seenFields, 7, NodeReadMetricSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.operation = operation;
        this.calls = calls;
        this.nanos = nanos;
    }

    public NodeReadMetric(NodeReadOperation operation, long calls, long nanos) {
        operation.getClass();
        this.operation = operation;
        this.calls = calls;
        this.nanos = nanos;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NodeReadMetric)) {
            return false;
        }
        NodeReadMetric nodeReadMetric = (NodeReadMetric) obj;
        return this.operation == nodeReadMetric.operation && this.calls == nodeReadMetric.calls && this.nanos == nodeReadMetric.nanos;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.nanos) + MessageFormatter.hashCombine(this.operation.hashCode() * 31, 31, this.calls);
    }

    @Override
    public final String toString() {
        return "NodeReadMetric(operation=" + this.operation + ", calls=" + this.calls + ", nanos=" + this.nanos + ")";
    }
}
