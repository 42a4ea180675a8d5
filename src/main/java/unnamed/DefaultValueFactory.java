/*
 * Produces one of 29 values on each call to invoke, chosen by the kind byte fixed at construction. Each
 * call runs the chosen case again, so the collection cases hand out a new object every time. The
 * other cases return shared instances, serializers, reflection results or fixed constants. Kinds
 * outside 0 to 28, including negative bytes, fall through to the default branch.
 */
package unnamed;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteTransactionListener;
import android.os.CancellationSignal;

import java.lang.annotation.Annotation;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;

import io.ktor.util.date.Month;
import io.ktor.util.date.WeekDay;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.internal.EnumSerializer;
import kotlinx.serialization.internal.ObjectSerializer;
import kotlinx.serialization.internal.StringSerializer;

import kotlin.jvm.functions.Function0;

/**
 * Lazy value factory. The value produced depends on the kind given at construction.
 */
public final class DefaultValueFactory implements Function0 {

    /**
     * Selects the case taken in invoke; it is final, so one factory always yields the same kind of
     * value.
     */
    public final byte kind;

    public DefaultValueFactory(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return BuiltinSerializersKt.MapSerializer(new EnumSerializer("li.gkd.app.storage.HistoryDirectory", DirectoryRef.values()), JournalProgress.Companion.serializer());
            case 1:
                // Reading the singleton makes sure ServiceLocator is initialized first.
                ServiceLocator serviceLocator = ServiceLocator.INSTANCE;
                return new JsonStore(FileLocator.resolve(ServiceLocator.getCache().root, "store"));
            case 2:
                r40 r = DeviceInfoProvider.createMap();
                // The globals list is copied into a mutable list and converted, then merged into
                // the map from createMap, and that same map is what the caller receives.
                r.putAll(
                        MapConverter.convert(
                                ListUtils.toMutableList(
                                        (List) LazyInternal.defaultGlobals.getValue()
                                )
                        )
                );
                return r;
            case 3: return Boolean.FALSE;
            case 4:
                return ForegroundDecisionSerializer.Companion.serializer();
            case 5:
                return ForegroundDecisionReason.Companion.serializer();
            // Kinds 5 and 6 yield the same serializer.
            case 6:
                return ForegroundDecisionReason.Companion.serializer();
            case 7:
                // The name array and the annotation array each hold 17 entries, one per position,
                // and every annotation entry is null.
                return ig5.u("li.gkd.app.matching.input.ForegroundDecisionReason", ForegroundDecisionReason.values(), new String[]{"initial", "surface_unchanged", "surface_unavailable", "system_surface_entered", "system_surface_exited", "surface_observed_clear", "task_below_system_surface", "exiting_system_surface", "task_below_confirmed_surface", "unchanged", "awaiting_nodes", "app_reentered", "surface_confirmed", "nodes_confirmed", "active_window_confirmed", "stale_observation_discarded", "foreground_conflict"}, new Annotation[][]{null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null});
            case 8:
                return new EnumSerializer("li.gkd.app.matching.input.ForegroundSource", ForegroundDecisionSerializer.values());
            case 9:
                Method m = null;
                try {
                    // The method is looked up with getDeclaredMethod and made accessible. Any
                    // failure, such as the method being absent on this platform, leaves m null, so
                    // the caller receives null.
                    Method declaredMethod = SQLiteDatabase.class.getDeclaredMethod("getThreadSession");
                    declaredMethod.setAccessible(true);
                    m = declaredMethod;
                } catch (Throwable ignored) {}
                return m;
            case 10:
                // Looks up beginTransaction on the class returned by the getThreadSession method.
                Method m2 = null;
                try {
                    // Null is returned when the held method is null, when its return type is null,
                    // or when the lookup throws. The four parameter types must match the declared
                    // signature exactly for getDeclaredMethod to find it.
                    Method method = (Method)ReflectionHolder.lazyMethod.getValue();
                    if (method != null) {
                        Class<?> returnType = method.getReturnType();
                        if (returnType != null) {
                            m2 = returnType.getDeclaredMethod("beginTransaction", int.class, SQLiteTransactionListener.class, int.class, CancellationSignal.class);
                        }
                    }
                } catch (Throwable throwable) {
                    return m2;
                }
                return m2;
            case 11:
                return new EnumSerializer("io.ktor.util.date.WeekDay", WeekDay.values());
            case 12:
                return new EnumSerializer("io.ktor.util.date.Month", Month.values());
            case 13:
                return Locale.ROOT;
            case 14:
                return new ObjectSerializer<>("li.gkd.app.ui.navigation.HelpCenterRoute", HelpCenterRoute.INSTANCE, new Annotation[0]);
            case 15:
                return new ObjectSerializer<>("li.gkd.app.ui.navigation.HomeRoute", HomeRoute.INSTANCE, new Annotation[0]);
            case 16:
                // Kind 16 never returns a value; asking for it always throws.
                throw new IllegalStateException("CompositionLocal LocalHostDefaultProvider not present");
            case 17:
                return BuiltinSerializers.createBooleanSerializer(true);
            case 18:
                // Kinds 18 to 20 build a new empty collection on every call, so no two callers
                // share one.
                return new ArrayList<>();
            case 19:
                return new ArrayList<>();
            case 20:
                return new LinkedHashMap<>();
            case 21:
                return new ResultWrapper(StringSerializer.INSTANCE, (byte) 0);
            case 22:
                return new ResultWrapper(gt1.a, (byte) 0);
            case 23:
                // Reading cu1.a makes sure its class is initialized first.
                lx0 initialized = cu1.a;
                return PlatformClipboard.INSTANCE;
            case 24:
                // Kind 24 always yields null.
                return null;
            case 25:
                return ValueFactory.create();
            case 26:
                return new qv0(48F);
            case 27:
                return new ObjectSerializer<>("li.gkd.app.ui.navigation.InterfaceSettingsRoute", InterfaceSettingsRoute.INSTANCE, new Annotation[0]);
            case 28:
                return EmptyDefault.INSTANCE;
            default:
                // Any kind not listed above lands here, including negative byte values.
                return y32.b;
        }
    }
}
