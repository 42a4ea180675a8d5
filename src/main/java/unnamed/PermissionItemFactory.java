/*
 * Builds one of many values on demand, chosen by the variant byte fixed at construction:
 * serializers and enum descriptors, a delayed main-thread task, this app's package info,
 * permission items, and boolean checks of whether a permission is granted. The item variants
 * create further instances of this same class as their grant checks (10 uses 22, 11 uses 21, 12
 * uses 15, 13 uses 19, 20 uses 16, 23 uses 18, 25 uses 14). So one type both describes items and
 * answers their grant queries. Item variants share check objects through PermissionCache.checks,
 * keyed by the Android permission string, and every exception leaves supply unchanged through
 * sneakyThrow.
 */
package unnamed;

import android.content.pm.PackageInfo;
import android.graphics.PathMeasure;
import android.os.Handler;
import android.os.Looper;
import android.os.PowerManager;
import android.provider.Settings;

import java.lang.annotation.Annotation;
import java.util.Map;

import kotlin.Unit;
import kotlinx.serialization.internal.EnumSerializer;
import kotlinx.serialization.internal.ObjectSerializer;

/**
 * Implements ValueProvider2, so an instance can go wherever a deferred supplier is expected, and
 * the variant alone decides what supply returns.
 */
public final class PermissionItemFactory implements ValueProvider2 {
    /**
     * Selects the branch in supply: 0 through 28 each have a case, and every other value,
     * negatives included, falls through to the local network item.
     */
    public final byte variant;

    public PermissionItemFactory(byte b) {
        this.variant = b;
    }

    @Override
    public final Object supply() {
        // The whole switch sits in one try, so checked exceptions, such as the package lookup
        // failure possible in case 8, propagate without being declared.
        try {
            // Shared return value for the cases that run only for their side effects, 6 and 17.
            Unit unit = Unit.INSTANCE;
            switch (this.variant) {
                case 0:
                    return new ResultWrapper(NodeReadMetricSerializer.INSTANCE, (byte) 0);
                case 1:
                    return new ResultWrapper(NodeReadSerializer.INSTANCE, (byte) 0);
                case 2:
                    return NodeReadOperation.Companion.serializer();
                case 3:
                    NodeReadOperation[] values = NodeReadOperation.values();
                    // Fails fast with NullPointerException if values() gave null, before the array
                    // becomes the descriptor's entries.
                    values.getClass();
                    return new EnumSerializer("li.gkd.app.matching.diagnostics.NodeReadOperation", values);
                case 4:
                    return new ObjectSerializer<>("li.gkd.app.ui.navigation.NotificationTextRoute", NotificationTextRouteSerializer.INSTANCE, new Annotation[0]);
                case 5:
                    return new ClientSettings(new ClientConfig());
                case 6:
                    // Posts DelayedRunnable variant 3 to the main thread one second later and
                    // returns at once, so the caller gets Unit and not the runnable's outcome.
                    DelayedRunnable delayedRunnable = new DelayedRunnable((byte) 3);
                    Looper mainLooper = Looper.getMainLooper();
                    new Handler(mainLooper).postDelayed(delayedRunnable, 1000L);
                    return unit;
                case 7:
                    return new LazyProvider();
                case 8:
                    // Reads this app's own PackageInfo with no flags; a failed lookup escapes
                    // through the catch below.
                    PackageInfo packageInfo = AppHolder.app().getPackageManager().getPackageInfo(AppHolder.app().getPackageName(), 0);
                    packageInfo.getClass();
                    return AppInfo.of(packageInfo);
                case 9:
                    Object companion = PathMeasureWrapper.Companion;
                    return new PathMeasureWrapper(new PathMeasure());
                case 10:
                    ResourceEntry foregroundServiceTitle = (ResourceEntry) PermissionLazies.accessibilityValue.getValue();
                    PermissionItemFactory foregroundServiceCheck = new PermissionItemFactory((byte) 22);
                    ((ResourceEntry) PermissionLazies.foregroundServiceDescription.getValue()).getClass();
                    PermissionMapper permissionMapper = new PermissionMapper((byte) 3);
                    // The foreground_service_special_use item takes variant 22,
                    // PermissionGroups.isForegroundServiceSpecialUseAllowed, as its grant check,
                    // with PermissionMapper variant 3 passed beside it.
                    return new PermissionItem("foreground_service_special_use", foregroundServiceTitle, foregroundServiceCheck, permissionMapper, 216);
                case 11:
                    ResourceEntry resourceEntry = (ResourceEntry) PermissionLazies.overlayTitle.getValue();
                    ResourceEntry resourceEntry2 = (ResourceEntry) PermissionLazies.overlayDescription.getValue();
                    String str = "android.permission.SYSTEM_ALERT_WINDOW";
                    Map checks = PermissionCache.checks;
                    // Lookup then put makes the overlay check one object per key: the first caller
                    // creates OverlayPermissionCheck, and later calls reuse it, including other
                    // items keyed by the same permission string.
                    PermissionCheck overlayCheck = (PermissionCheck) checks.get(str);
                    if (overlayCheck == null) {
                        overlayCheck = new OverlayPermissionCheck();
                        checks.put(str, overlayCheck);
                    }
                    // Variant 21 reports the item's grant state through Settings.canDrawOverlays.
                    return CallableSignature.createItem("overlay", resourceEntry, overlayCheck, new PermissionItemFactory((byte) 21), null, null, 96);
                case 12:
                    ResourceEntry resourceEntry3 = (ResourceEntry) PermissionLazies.storageTitle.getValue();
                    ResourceEntry resourceEntry4 = (ResourceEntry) PermissionLazies.storageDescription.getValue();
                    String str2 = "android.permission.WRITE_EXTERNAL_STORAGE";
                    Map checks2 = PermissionCache.checks;
                    PermissionCheck storageCheck = (PermissionCheck) checks2.get(str2);
                    if (storageCheck == null) {
                        storageCheck = new WriteStoragePermissionCheck();
                        checks2.put(str2, storageCheck);
                    }
                    // Grant state comes from variant 15, which also reports granted whenever
                    // DebugFlags.enabled is set.
                    return CallableSignature.createItem("write_external_storage", resourceEntry3, storageCheck, new PermissionItemFactory((byte) 15), null, null, 96);
                case 13:
                    ResourceEntry resourceEntry5 = (ResourceEntry) PermissionLazies.batteryTitle.getValue();
                    ResourceEntry resourceEntry6 = (ResourceEntry) PermissionLazies.batteryDescription.getValue();
                    String str3 = "android.permission.REQUEST_IGNORE_BATTERY_OPTIMIZATIONS";
                    Map checks3 = PermissionCache.checks;
                    PermissionCheck batteryCheck = (PermissionCheck) checks3.get(str3);
                    if (batteryCheck == null) {
                        batteryCheck = new BatteryOptimizationCheck();
                        checks3.put(str3, batteryCheck);
                    }
                    // Variant 19 answers through PowerManager.isIgnoringBatteryOptimizations for
                    // this package, and only this item passes ExtraInfo.NONE.
                    return CallableSignature.createItem("ignore_battery_optimizations", resourceEntry5, batteryCheck, new PermissionItemFactory((byte) 19), null, ExtraInfo.NONE, 32);
                case 14:
                    // Both flags are read once, up front, so the published restriction set and the
                    // returned boolean always agree.
                    boolean isAccessibilityEnabled = PermissionGroups.isAccessibilityEnabled();
                    boolean isRestrictedSettingsAllowed = PermissionGroups.isRestrictedSettingsAllowed();
                    PermissionFlow restrictionFlow = PermissionGroups.flow;
                    // Collects every missing prerequisite; for example, accessibility on but
                    // restricted settings blocked gives a set holding only RestrictedSettings and
                    // a result of false.
                    RestrictionSet restrictions = new RestrictionSet();
                    if (!isAccessibilityEnabled) {
                        restrictions.add(RestrictionKind.Accessibility);
                    }
                    if (!isRestrictedSettingsAllowed) {
                        restrictions.add(RestrictionKind.RestrictedSettings);
                    }
                    // Pushes the snapshot into the shared PermissionGroups.flow before returning,
                    // so observers of the flow see the same state this caller is told.
                    restrictionFlow.update(RestrictionSets.snapshot(restrictions));
                    return Boolean.valueOf(isAccessibilityEnabled && isRestrictedSettingsAllowed);
                case 15:
                    // A result of 0 is the granted code; the debug flag short-circuits, so the
                    // permission is not queried at all when it is set.
                    return Boolean.valueOf(DebugFlags.enabled || ActiveCheckKt.checkPermission(AppHolder.app(), "android.permission.WRITE_EXTERNAL_STORAGE") == 0);
                case 16:
                    return Boolean.valueOf(ActiveCheckKt.checkPermission(AppHolder.app(), "android.permission.WRITE_SECURE_SETTINGS") == 0);
                case 17:
                    PackageQueries packageQueries = PackageQueries.INSTANCE;
                    // Starts the package query in the app scope without waiting; this call returns
                    // Unit before the query has run.
                    CoroutineUtil.launch(AppHolder.scope(), null, null, new NamedSuspendBlock("li.gkd.app.permission.PermissionStates.queryPackages(PermissionState.kt:241)", null, (byte) 1), 3);
                    return unit;
                case 18:
                    // With no value in DispatcherHolder2.state the answer is false, and PowerState
                    // is not consulted.
                    if (DispatcherHolder2.state.getValue() == null) {
                        return Boolean.FALSE;
                    }
                    PowerState powerState = PowerState.INSTANCE;
                    return Boolean.valueOf(PowerState.isGranted());
                case 19:
                    return Boolean.valueOf(((PowerManager) AppHolder.app().powerManagerLazy.getValue()).isIgnoringBatteryOptimizations(AppHolder.app().getPackageName()));
                case 20:
                    // Items 20, 23 and 25 differ only in key, title and check variant (16, 18,
                    // 14), and each passes null in the fourth slot.
                    return new PermissionItem("write_secure_settings", (ResourceEntry) PermissionLazies.writeSecureValue.getValue(), new PermissionItemFactory((byte) 16), null, 248);
                case 21:
                    return Boolean.valueOf(Settings.canDrawOverlays(AppHolder.app()));
                case 22:
                    return PermissionGroups.isForegroundServiceSpecialUseAllowed();
                case 23:
                    return new PermissionItem("privilege_granted", (ResourceEntry) PermissionLazies.privilegeValue.getValue(), new PermissionItemFactory((byte) 18), null, 248);
                case 24:
                    // Ten entries in a fixed order: most are cached items read through their
                    // lazies, but createBatteryItem and createLocalNetworkItem build new items on
                    // every call.
                    return ListFactory.listOf(new PermissionItem[]{(PermissionItem) PermissionGroups.accessibilityItem.getValue(), (PermissionItem) PermissionGroups.restrictedSettingsItem.getValue(), (PermissionItem) PermissionGroups.overlayItem.getValue(), (PermissionItem) PermissionGroups.batteryItem.getValue(), PermissionGroups.createBatteryItem(), (PermissionItem) PermissionGroups.storageItem.getValue(), (PermissionItem) PermissionGroups.writeSecureItem.getValue(), PermissionGroups.createLocalNetworkItem(), (PermissionItem) PermissionGroups.appOpsItem.getValue(), (PermissionItem) PermissionGroups.privilegeItem.getValue()});
                case 25:
                    return new PermissionItem("app_ops_allowed", (ResourceEntry) PermissionLazies.appOpsValue.getValue(), new PermissionItemFactory((byte) 14), null, 248);
                case 26:
                    PermissionFlow permissionFlow = PermissionGroups.flow;
                    StateDescriptor stateDescriptor = ((PermissionItem) PermissionGroups.overlayItem.getValue()).stateFlow;
                    CombineTransform combineTransform = new CombineTransform(3, null, (byte) 2);
                    // Combines the restriction flow with the overlay item's state into a StateFlow
                    // held in the app scope on the default dispatcher, which starts at
                    // InitialValues.EMPTY until the first combined value.
                    return FlowExt.toStateFlow(new PermissionFlowCollector(permissionFlow, stateDescriptor, combineTransform), AppHolder.scope(), Dispatchers2.DEFAULT, InitialValues.EMPTY);
                case 27:
                    // Exposes PermissionGroups.flowItem as a flow in the app scope, with
                    // ServiceLookupImpl variant 11 passed for the lookup.
                    return BuiltinSerializers.flowOf((FlowLike) PermissionGroups.flowItem.getValue(), AppHolder.scope(), new ServiceLookupImpl((byte) 11));
                case 28:
                    ResourceEntry resourceEntry7 = (ResourceEntry) PermissionLazies.notificationTitle.getValue();
                    ResourceEntry resourceEntry8 = (ResourceEntry) PermissionLazies.notificationDescription.getValue();
                    String str4 = "android.permission.POST_NOTIFICATIONS";
                    Map checks4 = PermissionCache.checks;
                    PermissionCheck notificationCheck = (PermissionCheck) checks4.get(str4);
                    if (notificationCheck == null) {
                        notificationCheck = new NotificationPermissionCheck();
                        checks4.put(str4, notificationCheck);
                    }
                    // The notification item gets only the cached check and no grant-check factory,
                    // unlike the overlay and storage items.
                    return CallableSignature.createItem("notification", resourceEntry7, notificationCheck, null, null, null, 112);
                default:
                    // Reached by variant 29 and by any byte with no case, so an out-of-range
                    // variant silently builds the local network item.
                    ResourceEntry resourceEntry9 = (ResourceEntry) PermissionLazies.localNetworkTitle.getValue();
                    ResourceEntry resourceEntry10 = (ResourceEntry) PermissionLazies.localNetworkDescription.getValue();
                    String str5 = "android.permission.ACCESS_LOCAL_NETWORK";
                    Map checks5 = PermissionCache.checks;
                    PermissionCheck localNetworkCheck = (PermissionCheck) checks5.get(str5);
                    if (localNetworkCheck == null) {
                        localNetworkCheck = new LocalNetworkPermissionCheck();
                        checks5.put(str5, localNetworkCheck);
                    }
                    return CallableSignature.createItem("local_network", resourceEntry9, localNetworkCheck, null, null, null, 112);
            }
        } catch (Throwable thrown) {
            // Rethrows the original throwable itself, not a wrapper, so callers can catch its
            // exact type.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so any Throwable passes through, and the method
        // never returns normally.
        throw (T) thrown;
    }
}
