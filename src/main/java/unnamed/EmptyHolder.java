/*
 * Shared constants, a zero-length Object array and an EmptyValue built with 0, so callers need not
 * allocate their own.
 */
package unnamed;

import kotlin.collections.MapsKt;

public abstract class EmptyHolder {
    public static final Object[] EMPTY_ARRAY = new Object[0];
    public static final EmptyValue EMPTY_VALUE = new EmptyValue(0);
    public static final java.util.Map MAP = MapsKt.emptyMap();
}
