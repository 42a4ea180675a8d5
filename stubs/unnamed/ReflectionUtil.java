/* Stand-in for kotlinx.coroutines' debug strings: an object's identity hash in hex (its hexAddress). */
package unnamed;

public final class ReflectionUtil {
    private ReflectionUtil() {
    }

    public static String identityHashCode(Object value) {
        return Integer.toHexString(System.identityHashCode(value));
    }

    /** Kotlin's KClass.java. */
    public static Class javaClassOf(kotlin.reflect.KClass type) {
        return kotlin.jvm.JvmClassMappingKt.getJavaClass(type);
    }

    /** Kotlin's Annotation.annotationClass. */
    public static kotlin.reflect.KClass classOf(java.lang.annotation.Annotation annotation) {
        return kotlin.jvm.JvmClassMappingKt.getAnnotationClass(annotation);
    }
}
