/* The component name by which the system knows one of the app's own classes (a service), from its KClass. */
package unnamed;

import android.content.ComponentName;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.reflect.KClass;

public final class KClassHolder {
    private KClassHolder() {
    }

    public static ComponentName of(KClass type) {
        return new ComponentName(AppHolder.get().getPackageName(), JvmClassMappingKt.getJavaClass(type).getName());
    }
}
