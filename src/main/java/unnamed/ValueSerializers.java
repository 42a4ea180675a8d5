/*
 * Returns the SerialSerializer obtained from ConnectionState.serializerLazy on each call.
 */
package unnamed;

public final class ValueSerializers {
    public final SerialSerializer serializer() {
        return (SerialSerializer) ConnectionState.serializerLazy.getValue();
    }
}
