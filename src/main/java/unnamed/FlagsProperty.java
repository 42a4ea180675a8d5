/*
 * Exposes FlagsHolder's int flags field as a reflective property through one shared instance: get
 * boxes the field, and write stores any Number into it.
 */
package unnamed;

public final class FlagsProperty extends ReflectiveProperty {
    public static final FlagsProperty flagsProperty = new FlagsProperty(FlagsHolder.class, "flags", "getFlags$kotlin_metadata()I", 0);

    @Override
    public final Object get(Object obj) {
        return Integer.valueOf(((FlagsHolder) obj).flags);
    }

    /**
     * The Number is narrowed with intValue, so a Long or Double is truncated to an int.
     */
    @Override
    public final void write(Object obj, Object obj2) {
        ((FlagsHolder) obj).flags = ((Number) obj2).intValue();
    }

    public FlagsProperty(Class cls, String str, String str2, int i) {
        super(cls, str, str2, i);
    }
}
