/*
 * Returns the shared StateSerializer.INSTANCE on every call and holds no state.
 */
package unnamed;

public final class SerializerProvider {
    public final SerialSerializer serializer() {
        return StateSerializer.INSTANCE;
    }
}
