/* Stand-in for Kotlin's ReflectionFactory: kotlinClass gives the KClass of a Java class (Reflection.getOrCreateKotlinClass). */
package unnamed;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

public class ReflectionFactory {
    public static final ReflectionFactory INSTANCE = new ReflectionFactory();

    public KClass kotlinClass(Class<?> type) {
        return Reflection.getOrCreateKotlinClass(type);
    }

    public KClass classRef(Class<?> type) {
        return kotlinClass(type);
    }
}
