/*
 * Returns the shared EventIdSerializer instance for callers needing a serializer.
 */
package unnamed;

public final class EventIdSerializerHolder {
    public final d92 serializer() {
        return EventIdSerializer.INSTANCE;
    }
}
