/* The Java class a ComponentRef names. */
package unnamed;

public final class ComponentUtils {
    private ComponentUtils() {
    }

    public static Class<?> toJavaClass(ComponentRef ref) {
        return ref.type;
    }
}
