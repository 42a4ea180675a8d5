/*
 * Stand-in for Kotlin's Reflection class under its shortened name: a is its ReflectionFactory, the
 * methods a and b its typeOf of a class (with the projections of its type arguments).
 */
package unnamed;

public class ua4 {
    public static final ReflectionFactory a = ReflectionFactory.INSTANCE;

    ua4() {
    }

    /** typeOf(type): the Kotlin type of a class with no type arguments. */
    public static kotlin.reflect.KType a(Class<?> type) {
        return kotlin.jvm.internal.Reflection.typeOf(type);
    }

    /** typeOf(type, argument): the Kotlin type of a generic class with one type argument. */
    public static kotlin.reflect.KType b(Class<?> type, kotlin.reflect.KTypeProjection argument) {
        return kotlin.jvm.internal.Reflection.typeOf(type, argument);
    }
}
