package unnamed;

/**
 * Always returns the shared DefaultSerializer instance.
 */
public final class SerializerProvider2 {
    public final SerialSerializer serializer() {
        return DefaultSerializer.INSTANCE;
    }
}
