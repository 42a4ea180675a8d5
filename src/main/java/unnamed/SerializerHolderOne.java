/*
 * Returns the single SerializerOne instance on every call.
 */
package unnamed;

public final class SerializerHolderOne {

    public SerialSerializer serializer() {
        return SerializerOne.INSTANCE;
    }
}
