/* Stand-in for Kotlin's Reflection class: the holder of its ReflectionFactory, factory here. */
package unnamed;

public final class ClassReflection {
    public static final ReflectionFactory factory = ReflectionFactory.INSTANCE;

    private ClassReflection() {
    }
}
