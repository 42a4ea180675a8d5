/*
 * Creates two shared LazyStorage holders at class load, each wrapping an IntegerSerializerFactory
 * built with byte 16 or 17.
 */
package unnamed;

public abstract class SharedLimiters {
    public static final LazyStorage limiter16;
    public static final LazyStorage limiter17;

    static {
        IntegerSerializerFactory factory16 = new IntegerSerializerFactory((byte) 16);
        limiter16 = new LazyStorage(factory16);
        IntegerSerializerFactory factory17 = new IntegerSerializerFactory((byte) 17);
        limiter17 = new LazyStorage(factory17);
    }
}
