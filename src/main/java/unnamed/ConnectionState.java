/*
 * The accessibility service's connection state as the app reports it. Its serializer is the one
 * kotlinx.serialization makes for an enum, built once.
 */
package unnamed;

public enum ConnectionState {
    Connected,
    Disconnected;

    public static final ValueSerializers Companion = new ValueSerializers();
    public static final kotlin.Lazy serializerLazy = kotlin.LazyKt.lazy(() -> kotlinx.serialization.SerializersKt.serializer(ConnectionState.class));
}
