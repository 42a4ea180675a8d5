/* Stand-in for Kotlin's Reflection class (ua4): the holder of its ReflectionFactory, factory here. */
package unnamed;

public final class ClassReflection extends ua4 {
    public static final ReflectionFactory factory = a;

    private ClassReflection() {
    }
}
