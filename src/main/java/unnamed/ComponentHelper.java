/* The ComponentName of one of the app's classes, in the running app. */
package unnamed;

import android.content.ComponentName;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.reflect.KClass;

public final class ComponentHelper {
    private ComponentHelper() {
    }

    public static ComponentName toComponentName(KClass<?> type) {
        return new ComponentName(AppHolder.get(), JvmClassMappingKt.getJavaClass(type));
    }
}
