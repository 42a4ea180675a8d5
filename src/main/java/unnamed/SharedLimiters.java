/*
 * Creates two shared LazyStorage holders at class load, each wrapping a SerializerInitializer
 * built with byte 16 or 17.
 */
package unnamed;

public abstract class SharedLimiters {
    public static final LazyStorage limiter16;
    public static final LazyStorage limiter17;

    static {
        SerializerInitializer factory16 = new SerializerInitializer((byte) 16);
        limiter16 = new LazyStorage(factory16);
        SerializerInitializer factory17 = new SerializerInitializer((byte) 17);
        limiter17 = new LazyStorage(factory17);
    }
}
