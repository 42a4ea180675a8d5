/* Stand-in for Kotlin's KClass.jvmName: the Java class name of a Kotlin class. */
package unnamed;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.reflect.KClass;

public final class ClassNames {
    private ClassNames() {
    }

    public static String nameOf(KClass kClass) {
        return JvmClassMappingKt.getJavaClass(kClass).getName();
    }
}
