/*
 * A node of the tree a match debug run simulates: its name, its attributes (name to value) and its
 * children. The four-argument constructor is the serializer's path: name must have been read, the
 * attributes and children default to empty.
 */
package unnamed;

import java.util.List;
import java.util.Map;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.collections.EmptyList;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.internal.StringSerializer;

public final class MatchSimulatedNode {
    public static final Lazy[] childSerializers = {
        null,
        LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> BuiltinSerializersKt.MapSerializer(StringSerializer.INSTANCE, StringSerializer.INSTANCE)),
        LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> BuiltinSerializersKt.ListSerializer(MatchSimulatedNodeSerializer.INSTANCE)),
    };
    public final String name;
    public final Map attributes;
    public final List children;

    public MatchSimulatedNode(String name, Map attributes, List children) {
        this.name = name;
        this.attributes = attributes;
        this.children = children;
    }

    public MatchSimulatedNode(int seen, String name, Map attributes, List children) {
        if ((seen & 1) != 1) {
            CoroutineUtil.throwMissingFields(seen, 1, MatchSimulatedNodeSerializer.INSTANCE.getDescriptor());
        }
        this.name = name;
        this.attributes = (seen & 2) != 0 ? attributes : EmptyMap.INSTANCE;
        this.children = (seen & 4) != 0 ? children : EmptyList.INSTANCE;
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof MatchSimulatedNode && name.equals(((MatchSimulatedNode) obj).name)
                && attributes.equals(((MatchSimulatedNode) obj).attributes) && children.equals(((MatchSimulatedNode) obj).children);
    }

    @Override
    public int hashCode() {
        return (name.hashCode() * 31 + attributes.hashCode()) * 31 + children.hashCode();
    }

    @Override
    public String toString() {
        return "MatchSimulatedNode(name=" + name + ", attributes=" + attributes + ", children=" + children + ")";
    }
}
