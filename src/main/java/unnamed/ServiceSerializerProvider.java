/*
 * Returns the shared serializer held in the lazy value of ServiceSerializers.
 */
package unnamed;

public final class ServiceSerializerProvider {
    public final SerialSerializer serializer() {
        return (SerialSerializer) ServiceSerializers.serializerLazy.getValue();
    }
}
