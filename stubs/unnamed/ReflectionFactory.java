/* Stand-in for Kotlin's ReflectionFactory: kotlinClass (also getOrCreateClass) gives the KClass of a Java class (Reflection.getOrCreateKotlinClass), typeOf the Kotlin type of one. */
package unnamed;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

public class ReflectionFactory {
    public static final ReflectionFactory INSTANCE = new ReflectionFactory();
    /** The factory under the other name the first commit reads it by. */
    public static final ReflectionFactory factory = INSTANCE;

    /** getOrCreateKotlinClass(type). */
    public KClass getOrCreateClass(Class<?> type) {
        return kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(type);
    }

    /** typeOf(type): the Kotlin type of a class with no type arguments. */
    public static kotlin.reflect.KType typeOf(Class<?> type) {
        return kotlin.jvm.internal.Reflection.typeOf(type);
    }

    public KClass kotlinClass(Class<?> type) {
        return Reflection.getOrCreateKotlinClass(type);
    }

    public KClass classRef(Class<?> type) {
        return kotlinClass(type);
    }

    public KClass classOf(Class<?> type) {
        return kotlinClass(type);
    }

    /** kotlinClass under the shortened name b. */
    public KClass b(Class<?> type) {
        return kotlinClass(type);
    }
}
