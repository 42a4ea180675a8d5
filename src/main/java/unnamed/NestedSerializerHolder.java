/*
 * Returns the shared NestedSerializerObject.INSTANCE as its serializer; no state is held.
 */
package unnamed;

public final class NestedSerializerHolder {
    public final d92 serializer() {
        return NestedSerializerObject.INSTANCE;
    }
}
