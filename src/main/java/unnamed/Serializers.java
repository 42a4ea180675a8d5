/*
 * Returns the shared EntrySerializer instance as a TypeSerializer on every call.
 */
package unnamed;

public final class Serializers {
    public final TypeSerializer serializer() {
        return EntrySerializer.INSTANCE;
    }
}
