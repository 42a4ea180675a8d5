/*
 * Serializable record of two lists, reads and caches, plus a long named attributes, with equality,
 * hashing and toString over all three. One constructor takes ready-built lists. The other is the
 * serializer's path and checks that all three fields were present. The static properties array
 * supplies lazily built serializers for the two list fields and none for the long.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import kotlin.Lazy;
import kotlinx.serialization.Serializable;

@Serializable
public final class NodeMetricSnapshot {
    public static final NodeMetricSnapshotCompanion Companion = new NodeMetricSnapshotCompanion();
    /**
     * Entries are indexed by field position. Entries 0 and 1 are created on first use in
     * PUBLICATION mode. Entry 2 is null because the long field needs no nested serializer.
     */
    public static final Lazy[] properties;
    public final List reads;
    public final List caches;
    public final long attributes;

    public NodeMetricSnapshot(ArrayList list, ArrayList list2, long attributes) {
        this.reads = list;
        this.caches = list2;
        this.attributes = attributes;
    }

    public NodeMetricSnapshot(int n, List list, List list2, long j) {
        // Mask 7 needs bits 0 to 2, one for each field. For example n=3 means attributes was
        // absent, and it is reported as missing.
        if (7 != (n & 7)) {
            CoroutineUtil.throwMissing(n, 7, NodeMetricSnapshotSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.reads = list;
        this.caches = list2;
        this.attributes = j;
    }

    @Override
    public final boolean equals(Object obj) {
        NodeMetricSnapshot other;
        if (this != obj) {
            if (obj instanceof NodeMetricSnapshot) {
                other = (NodeMetricSnapshot) obj;
            }
            else
                return false;
        }
        else
            return true;
        // Fields are compared in declaration order, and the first mismatch returns false. Two
        // snapshots are equal only when reads, caches and attributes all match.
        if (!ObjectsEquality.areEqual(this.reads, other.reads)) {
            return false;
        }
        else if(!ObjectsEquality.areEqual(this.caches, other.caches)) {
            return false;
        }
        else
            return attributes == other.attributes;
    }

    @Override
    public final int hashCode() {
        // reads' hash times 31 is folded with caches through hashCombine, and attributes' hash is
        // added. Every field used by equals feeds the hash, so equal snapshots hash alike.
        int result = this.reads.hashCode() * 31;
        return Long.hashCode(this.attributes) + Language.hashCombine(this.caches, result, 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("NodeMetricSnapshot(reads=");
        sb.append(this.reads);
        sb.append(", caches=");
        sb.append(this.caches);
        sb.append(", attributes=");
        return MessageFormatter.appendWithLong(this.attributes, ")", sb);
    }

    static {
        PermissionItemFactory factory = new PermissionItemFactory((byte) 0);
        LazyThreadSafety mode = LazyThreadSafety.PUBLICATION;
        PermissionItemFactory factory2 =  new PermissionItemFactory((byte) 1);
        properties = new Lazy[]{AppUtils.createEncoder(mode, factory), AppUtils.createEncoder(mode, factory2), null};
    }
}
