/*
 * A width and a height packed into one long: the width in the high 32 bits, the height in the low;
 * quote writes a string as a JSON literal; sizeOrDefault is Kotlin's collectionSizeOrDefault;
 * expand and replaceArguments are kotlin-reflect's asSimpleType and replace of a type.
 */
package unnamed;

public final class SizeUtil {
    private SizeUtil() {
    }

    /** Kotlin's collectionSizeOrDefault: a collection's size, or the default for any other iterable. */
    public static int sizeOrDefault(Iterable iterable, int defaultSize) {
        return iterable instanceof java.util.Collection ? ((java.util.Collection) iterable).size() : defaultSize;
    }

    public static long pack(int width, int height) {
        return ((long) width << 32) | (height & 0xffffffffL);
    }

    /** A string as a JSON string literal, quoted and escaped; null gives null. */
    public static String quote(String value) {
        return value == null ? "null" : kotlinx.serialization.json.JsonElementKt.JsonPrimitive(value).toString();
    }

    public static boolean equal(long first, long second) {
        return first == second;
    }

    public static ExpandedType expand(ExpandedType type) {
        return ((KotlinType) type).asSimpleType();
    }

    /** The mask marks what is left as it was; types here carry no arguments. */
    public static ExpandedType replaceArguments(ExpandedType type, java.util.List arguments, TypeArguments attributes, int mask) {
        return (mask & 2) == 0 && attributes != null ? ((KotlinType) type).asSimpleType().refineType(attributes) : type;
    }
}
