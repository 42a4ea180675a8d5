/*
 * Property reference to the int flags field of MetadataNode, shared through the single
 * flagsProperty instance. get boxes the field into an Integer, and set takes the intValue of any
 * Number it is given.
 */
package unnamed;

import kotlin.jvm.internal.MutablePropertyReference1Impl;

public final class FlagsPropertyReference extends MutablePropertyReference1Impl {
    public static final FlagsPropertyReference flagsProperty = new FlagsPropertyReference(MetadataNode.class, "flags", "getFlags$kotlin_metadata()I", 0);

    public FlagsPropertyReference(Class cls, String str, String str2, int i) {
        super(cls, str, str2, i);
    }

    @Override
    public final Object get(Object obj) {
        return Integer.valueOf(((MetadataNode) obj).flags);
    }

    @Override
    public final void set(Object obj, Object obj2) {
        ((MetadataNode) obj).flags = ((Number) obj2).intValue();
    }
}
