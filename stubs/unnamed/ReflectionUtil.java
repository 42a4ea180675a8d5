/* Stand-in for kotlinx.coroutines' debug strings: an object's identity hash in hex (its hexAddress). */
package unnamed;

public final class ReflectionUtil {
    private ReflectionUtil() {
    }

    public static String identityHashCode(Object value) {
        return Integer.toHexString(System.identityHashCode(value));
    }
}
