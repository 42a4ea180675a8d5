/*
 * Creates one DispatcherHolder at class initialization around an ObjectFactory and exposes it as
 * the shared sharedSerializer.
 */
package unnamed;

public abstract class SharedSerializerHolder {
    public static final DispatcherHolder sharedSerializer;

    static {
        ObjectFactory objectFactory = new ObjectFactory((byte) 22);
        sharedSerializer = new DispatcherHolder(objectFactory, (byte) 0);
    }
}
