/*
 * Pairs a required node with an int offset as a value object whose equality and hash both use the
 * two fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class TraversalCandidate {
    public final int offset;
    public final Object node;

    /**
     * A null node throws NullPointerException here, so equals and hashCode can use node without
     * null checks.
     */
    public TraversalCandidate(int offset, Object node) {
        node.getClass();
        this.node = node;
        this.offset = offset;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TraversalCandidate)) {
            return false;
        }
        TraversalCandidate traversalCandidate = (TraversalCandidate) obj;
        if (Intrinsics.areEqual(this.node, traversalCandidate.node)) {
            return this.offset == traversalCandidate.offset;
        }
        return false;
    }

    public final int hashCode() {
        // For offset 2 and a node that hashes to 10, this gives 2 + 10 * 31 = 312.
        return Integer.hashCode(this.offset) + (this.node.hashCode() * 31);
    }

    public final String toString() {
        return "TraversalCandidate(node=" + this.node + ", offset=" + this.offset + ")";
    }
}
