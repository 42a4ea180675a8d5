/*
 * Returns the single SerializerTwo instance on every call.
 */
package unnamed;

public final class SerializerHolderTwo {

    public SerialSerializer serializer() {
        return SerializerTwo.INSTANCE;
    }
}
