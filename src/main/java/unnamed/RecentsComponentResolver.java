/*
 * Resolves three things into static fields: the default input method's package, the home app's
 * package, and the component used for recents. resolveRecentsComponent reads the secure setting
 * and resolves the HOME intent, then picks the recents component. It uses the home activity if the
 * home app is a system or updated system app, otherwise the framework's configured component when
 * DebugFlags.enabled is set, and finally the SystemUI recents activity if the chosen component
 * still has an empty package. All fields start empty, so readers see empty values until this runs.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.provider.Settings;

import com.android.internal.R;

public abstract class RecentsComponentResolver {
    public static String defaultInputMethodPackage = "";
    public static final StateCell homePackageName = ComposeHelpers.wrapNullable("");
    public static ComponentName recentsComponent = new ComponentName("", "");

    public static final void resolveRecentsComponent() {
        /* Resolve the default input method package from settings */
        String defaultInputMethod = Settings.Secure.getString(AppHolder.get().getContentResolver(), "default_input_method");
        ComponentName inputComp;
        String imePkg;
        // If any step fails (setting absent, flat name not parsable, no package), the package is
        // the empty string.
        if (defaultInputMethod != null && (inputComp = ComponentName.unflattenFromString(defaultInputMethod)) != null && (imePkg = inputComp.getPackageName()) != null) {
            defaultInputMethodPackage = imePkg;
        } else {
            defaultInputMethodPackage = "";
        }

        /* Resolve the home package name */
        ComponentName homeComp = new Intent("android.intent.action.MAIN").addCategory("android.intent.category.HOME")
                .resolveActivity(AppHolder.get().getPackageManager());
        StateCell homeHolder = homePackageName;
        String homePkg = homeComp.getPackageName();
        homePkg.getClass();
        homeHolder.getClass();
        // The package is stored in the holder first and read back below, so the system check uses
        // the holder's content.
        homeHolder.set(homePkg);

        /* Check if home app is a system app with FLAG_SYSTEM or FLAG_UPDATED_SYSTEM_APP */
        Context context = AppHolder.get();
        String homePackageName = (String) homeHolder.getValue();
        homePackageName.getClass();
        PackageInfo homePkgInfo;
        try {
            homePkgInfo = context.getPackageManager().getPackageInfo(homePackageName, 8192);
        } catch (PackageManager.NameNotFoundException e) {
            // A package that cannot be found is treated as not a system home, so the fallbacks
            // run.
            homePkgInfo = null;
        }

        boolean isSystemHome = false;
        if (homePkgInfo != null) {
            ApplicationInfo homeAppInfo = homePkgInfo.applicationInfo;
            if (homeAppInfo != null) {
                int homeFlags = homeAppInfo.flags;
                if ((homeFlags & 1) != 0 || (homeFlags & 128) != 0) {
                    isSystemHome = true;
                }
            }
        }

        if (isSystemHome) {
            recentsComponent = homeComp;
            return;
        }

        if (DebugFlags.enabled) {
            ComponentName configComp = ComponentName.unflattenFromString(AppHolder.get().getString(R.string.config_recentsComponentName));
            if (configComp == null) {
                // If the config string cannot be parsed, the current recentsComponent is kept,
                // which may come from an earlier call.
                configComp = recentsComponent;
            }
            recentsComponent = configComp;
        }

        String compPkg = recentsComponent.getPackageName();
        compPkg.getClass();
        // Example: on a first call with no system home and the debug flag off, recentsComponent is
        // still the empty ComponentName, so the SystemUI default is used.
        if (compPkg.length() == 0) {
            recentsComponent = new ComponentName("com.android.systemui", "com.android.systemui.recents.RecentsActivity");
        }
    }
}
