/*
 * Produces one value per call to supply(), chosen by the kind byte fixed at construction. The
 * values are Android system services fetched from the app, current app state flags, serializer
 * wrappers and descriptors, build metadata read from the manifest, a ServiceRegistry, or a
 * reflective field handle. Each call fetches or builds anew; nothing is cached here. Any
 * throwable, checked ones included, leaves supply() unchanged and unwrapped.
 */
package unnamed;

import android.app.ActivityManager;
import android.app.AppOpsManager;
import android.app.KeyguardManager;
import android.app.UiAutomation;
import android.content.ClipboardManager;
import android.hardware.display.DisplayManager;
import android.hardware.input.InputManager;
import android.view.WindowManager;

import java.lang.annotation.Annotation;
import java.lang.reflect.AccessibleObject;

import kotlin.Unit;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.internal.EnumSerializer;
import kotlinx.serialization.internal.ObjectSerializer;
import kotlinx.serialization.internal.StringSerializer;

import li.gkd.app.App;

public final class SystemServiceFactory implements ValueProvider2 {
    /**
     * Values 0 to 28 have their own cases; any other value, negative ones included, reaches the
     * default case.
     */
    public final byte kind;

    /**
     * The key is ignored; kind 26 makes supply() return a new ServiceRegistry on each call.
     */
    public SystemServiceFactory(ProviderOwner key) {
        this.kind = 26;
    }

    @Override
    public final Object supply() {
        try {
            byte b = this.kind;
            AccessibleObject field = null;
            switch (b) {
                case 0:
                    return Unit.INSTANCE;
                case 1: {
                    int i = App.NO_FLAGS;
                    // In this and the other service cases, the service is looked up by name and
                    // cast. getClass() throws NullPointerException when the platform returns no
                    // service, before the cast is reached.
                    Object systemService = AppHolder.getApp().getSystemService("activity");
                    systemService.getClass();
                    return (ActivityManager) systemService;
                }
                case 2: {
                    int i = App.NO_FLAGS;
                    Object systemService = AppHolder.getApp().getSystemService("appops");
                    systemService.getClass();
                    return (AppOpsManager) systemService;
                }
                case 3: {
                    int i = App.NO_FLAGS;
                    Object systemService = AppHolder.getApp().getSystemService("input");
                    systemService.getClass();
                    return (InputManager) systemService;
                }
                case 4: {
                    int i = App.NO_FLAGS;
                    Object systemService = AppHolder.getApp().getSystemService("window");
                    systemService.getClass();
                    return (WindowManager) systemService;
                }
                case 5: {
                    int i = App.NO_FLAGS;
                    // Returns the current value of ServiceState.state, read at call time rather
                    // than captured at construction.
                    return (Boolean) ServiceState.state.getValue();
                }
                case 6: {
                    int i = App.NO_FLAGS;
                    return DeviceInfo.isSupported();
                }
                case 7: {
                    int i = App.NO_FLAGS;
                    Object systemService = AppHolder.getApp().getSystemService("display");
                    systemService.getClass();
                    return (DisplayManager) systemService;
                }
                case 8: {
                    int i = App.NO_FLAGS;
                    Object systemService = AppHolder.getApp().getSystemService("keyguard");
                    systemService.getClass();
                    return (KeyguardManager) systemService;
                }
                case 9: {
                    int i = App.NO_FLAGS;
                    Object systemService = AppHolder.getApp().getSystemService("clipboard");
                    systemService.getClass();
                    return (ClipboardManager) systemService;
                }
                case 10:
                    return new ResultWrapper(ElementSerializer.INSTANCE, (byte) 0);
                case 11:
                    return BuiltinSerializersKt.MapSerializer(StringSerializer.INSTANCE, DefaultStorage.INSTANCE);
                case 12:
                    return new ResultWrapper(ElementSerializer.INSTANCE, (byte) 0);
                case 13:
                    return new ResultWrapper(Providers.INSTANCE, (byte) 0);
                case 14:
                    return new ResultWrapper(ElementSerializer.INSTANCE, (byte) 0);
                case 15:
                    return RangeUtil.create();
                case 16: {
                    // Every meta-data key must be present. commitTime goes through Long.parseLong,
                    // so a missing or non-numeric value throws NumberFormatException, and tagName
                    // must be non-null for length().
                    String channel = AppHolder.getApp().getMetaDataString("channel");
                    String buildKey = AppHolder.getApp().getMetaDataString("buildKey");
                    String commitId = AppHolder.getApp().getMetaDataString("commitId");
                    long commitTime = Long.parseLong(AppHolder.getApp().getMetaDataString("commitTime"));
                    String tagName = AppHolder.getApp().getMetaDataString("tagName");
                    // An empty tag becomes null, so an untagged build carries no tag.
                    String nonEmptyTag = tagName.length() > 0 ? tagName : null;
                    // The debug flag is bit value 2 of the app's ApplicationInfo.flags.
                    boolean isDebug = (AppHolder.getApp().getAppInfo().flags & 2) != 0;
                    // Version code and name come from the lazily built BuildInfo; versionName must
                    // be non-null.
                    int versionCode = ((AppInfo)BuildInfoHolder.lazyInfo.getValue()).versionCode;
                    String versionName = ((AppInfo)BuildInfoHolder.lazyInfo.getValue()).versionName;
                    versionName.getClass();
                    String appId = AppHolder.getApp().getPackageName();
                    appId.getClass();
                    String appName = AppHolder.getApp().getAppInfo().loadLabel(AppHolder.getApp().getPackageManager()).toString();
                    return new BuildMetadata(channel, buildKey, commitId, commitTime, nonEmptyTag, isDebug, versionCode, versionName, appId, appName);
                }
                case 17:
                    return BuiltinSerializers.create(true);
                case 18:
                    return new ResultWrapper(RecordSerializer.INSTANCE, (byte) 0);
                case 19:
                    // The private field is looked up and made accessible only when
                    // DebugFlags.enabled; otherwise null is returned. A missing field throws
                    // NoSuchFieldException, which leaves through the catch below.
                    if (DebugFlags.enabled) {
                        field = UiAutomation.class.getDeclaredField("mRemoteCallbackThread");
                        field.setAccessible(true);
                    }
                    return field;
                case 20: {
                    AutomatorMode[] enumValues = AutomatorMode.values();
                    enumValues.getClass();
                    // The descriptor pairs a fixed name string with all AutomatorMode constants in
                    // declaration order.
                    return new EnumSerializer("li.gkd.app.settings.AutomatorMode", enumValues);
                }
                case 21:
                    return new ResultWrapper(Holders.INSTANCE, (byte) 0);
                case 22:
                    return new ResultWrapper(Factories.INSTANCE, (byte) 0);
                case 23:
                    return new ResultWrapper(BackupCategoryConfigSerializer.INSTANCE, (byte) 0);
                case 24:
                    return new ResultWrapper(ConfigSerializer.INSTANCE, (byte) 0);
                case 25:
                    return new ResultWrapper(BackupGlobalGroupConfigSerializer.INSTANCE, (byte) 0);
                case 26:
                    return new ServiceRegistry();
                case 27:
                    return null;
                case 28:
                    return new ObjectSerializer<>("li.gkd.app.ui.navigation.BlockA11yAppListRoute", AppListRouteProvider.INSTANCE, new Annotation[0]);
                // Any kind not listed, negative ones included, yields this route descriptor rather
                // than an error.
                default:
                    return new ObjectSerializer<>("li.gkd.app.ui.navigation.BlockA11ySetupRoute", SetupRouteProvider.INSTANCE, new Annotation[0]);
            }
        } catch (Throwable thrown) {
            // Rethrows the original throwable as is. sneakyThrow never returns, and the throw here
            // only marks the branch as ending.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * kind is stored as given; nothing checks its range until supply() selects a case.
     */
    public SystemServiceFactory(byte kind) {
        this.kind = kind;
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
