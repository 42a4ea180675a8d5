/*
 * Each instance fixes one behavior through its kind byte, and invoke dispatches on it every call. Kinds
 * 0–2, 4 and 6–9 return the first argument, kind 3 joins lists and 12 compares a float property.
 * Kinds 13 and 14 build serializers from type arguments, 15–17 fold over context elements, and
 * 18–20 log a failure or record a download speed. Each branch casts both arguments to its own
 * types, so passing values meant for another kind throws ClassCastException.
 */
package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.coroutines.CoroutineContext;
import kotlin.reflect.KClass;
import kotlinx.coroutines.ThreadContextElement;
import kotlinx.serialization.KSerializer;

import kotlin.jvm.functions.Function2;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.modules.SerializersModuleBuildersKt;

// Several two-argument functions in one class; the kind picks which one runs.
public final class SemanticsMergePolicy implements Function2<Object, Object, Object> {
    public final byte kind;

    public SemanticsMergePolicy(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object parent, Object child) {
        // Starts as parent so that kind 15 returns parent unchanged when the element is not a ThreadContextElement.
        Object result = parent;
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            // The casts here and in kinds 1, 2, 4 and 6–8 only check types; child is otherwise
            // ignored and parent always wins.
            case 0: {
                qf4 parentNode = (qf4) parent;
                qf4 childNode = (qf4) child;
                return parentNode;
            }
            case 1: {
                String parentKey = (String) parent;
                String childKey = (String) child;
                return parentKey;
            }
            case 2: {
                Unit parentValue = (Unit) parent;
                Unit childValue = (Unit) child;
                return parentValue;
            }
            case 3: {
                List parentBuffer = (List) parent;
                List childBuffer = (List) child;
                List combined = null;
                // With a null parent the child list itself is returned; otherwise a new list holds
                // parent then child, e.g. [a] and [b] give [a, b], and neither input is modified.
                if (parentBuffer != null) {
                    combined = new ArrayList(parentBuffer);
                    combined.addAll(childBuffer);
                } else {
                    combined = childBuffer;
                }
                return combined;
            }
            case 4: {
                kv4 parentMetrics = (kv4) parent;
                kv4 childMetrics = (kv4) child;
                return parentMetrics;
            }
            case 5: {
                String parentTitle = (String) parent;
                String childTitle = (String) child;
                // Kind 5 never merges: any call throws, so two values for this property must not
                // meet.
                throw new IllegalStateException("merge function called on unmergeable property PaneTitle.");
            }
            case 6: {
                vh0 parentValue = (vh0) parent;
                vh0 childValue = (vh0) child;
                return parentValue;
            }
            case 7: {
                tb parentValue = (tb) parent;
                tb childValue = (tb) child;
                return parentValue;
            }
            case 8: {
                gc parentValue = (gc) parent;
                gc childValue = (gc) child;
                return parentValue;
            }
            case 9: {
                Boolean parentFlag = (Boolean) parent;
                ((Boolean) child).getClass();
                return parentFlag;
            }
            case 10: {
                // Always returns null; dc2.m() runs first whenever either argument is non-null.
                if (parent != null || child != null) {
                    dc2.m();
                }
                return null;
            }
            case 11: {
                // Child is used only when parent is null; otherwise parent is returned.
                return parent == null ? child : result;
            }
            case 12: {
                SemanticsNode parentNode = (SemanticsNode) parent;
                SemanticsNode childNode = (SemanticsNode) child;
                // A missing value counts as 0.0, so parent without the key and child holding 2.5
                // compare as 0.0 against 2.5 and give -1.
                Object zero = 0.0F;
                SemanticsConfiguration config = parentNode.d;
                SemanticsPropertyKey key = SemanticsProperties.u;
                Object parentValue = config.m.g(key);
                float parentIndex = ((Number) (parentValue == null ? zero : parentValue)).floatValue();
                Object childValue = childNode.d.m.g(key);
                return Float.compare(parentIndex, ((Number) (childValue != null ? childValue : zero)).floatValue());
            }
            case 13: {
                KClass serialClass = (KClass) parent;
                List typeArguments = (List) child;
                serialClass.getClass();
                typeArguments.getClass();
                // Kinds 13 and 14 differ only in the yk1 tag (2 versus 3) and in 14 wrapping a
                // non-null serializer with BuiltinSerializersKt.getNullable; a null from wt4.c passes through as null.
                ArrayList argumentSerializers = wt4.g(SerializersModuleBuildersKt.EmptySerializersModule(), typeArguments, true);
                argumentSerializers.getClass();
                return wt4.c(serialClass, argumentSerializers, new yk1(typeArguments, (byte) 2));
            }
            case 14: {
                KClass serialClass = (KClass) parent;
                List typeArguments = (List) child;
                serialClass.getClass();
                typeArguments.getClass();
                ArrayList argumentSerializers = wt4.g(SerializersModuleBuildersKt.EmptySerializersModule(), typeArguments, true);
                argumentSerializers.getClass();
                KSerializer serializer = wt4.c(serialClass, argumentSerializers, new yk1(typeArguments, (byte) 3));
                return serializer != null ? BuiltinSerializersKt.getNullable(serializer) : null;
            }
            case 15: {
                CoroutineContext.Element element = (CoroutineContext.Element) child;
                // Parent counts as 1 when it is not an Integer. A ThreadContextElement with a null parent
                // gives 2, a count of 4 gives 5, and a count of 0 returns the element itself.
                if (element instanceof ThreadContextElement) {
                    Integer count = null;
                    if (parent instanceof Integer) {
                        count = (Integer) parent;
                    }
                    int intValue;
                    if (count != null) {
                        intValue = count;
                    } else {
                        intValue = 1;
                    }
                    if (intValue == 0) {
                        result = element;
                    } else {
                        result = intValue + 1;
                    }
                }
                return result;
            }
            case 16: {
                ThreadContextElement found = (ThreadContextElement) parent;
                CoroutineContext.Element element = (CoroutineContext.Element) child;
                ThreadContextElement match = null;
                // The first ThreadContextElement found is kept; later elements never replace it.
                if (found != null) {
                    match = found;
                } else if (element instanceof ThreadContextElement) {
                    match = (ThreadContextElement) element;
                }
                return match;
            }
            case 17: {
                ThreadContextState state = (ThreadContextState) parent;
                CoroutineContext.Element element = (CoroutineContext.Element) child;
                // Writes the element's value and the element at the same slot d of the two arrays
                // and advances d; the arrays must have room or the store throws
                // ArrayIndexOutOfBoundsException.
                if (element instanceof ThreadContextElement) {
                    ThreadContextElement contextElement = (ThreadContextElement) element;
                    CoroutineContext context = state.a;
                    Object value = contextElement.updateThreadContext(context);
                    Object[] values = state.b;
                    int index = state.d;
                    values[index] = value;
                    ThreadContextElement[] elements = state.c;
                    state.d = index + 1;
                    elements[index] = contextElement;
                }
                return state;
            }
            case 18: {
                UpdateChannel channel = (UpdateChannel) parent;
                Exception error = (Exception) child;
                // Both arguments are null-checked before the message with the channel id is
                // logged.
                channel.getClass();
                error.getClass();
                yv.z("Update channel failed: " + channel.getId(), error,
                        "li.gkd.app.network.UpdateClient.fetchUpdate(UpdateClient.kt:314)");
                return unit;
            }
            case 19: {
                yv.z((String) parent, (Exception) child, "li.gkd.app.ui.webui.UpdateDownload.start(WebUiBridge.kt:1786)");
                return unit;
            }
            case 20: {
                String url = (String) parent;
                // Unboxing throws NullPointerException if no speed is passed.
                long kbps = (Long) child;
                // the object references below only make sure the holders are initialized
                DownloadRoutes routes = DownloadRoutes.INSTANCE;
                RouteScoreStore store = (RouteScoreStore) DownloadRoutes.routeStats.getValue();
                RouteClock clock = RouteClock.t;
                url.getClass();
                // Without a store the speed is not remembered, but it is still logged below.
                if (store != null) {
                    try {
                        RouteKeys routeKeyHolder = RouteKeys.INSTANCE;
                        String routeKey = RouteKeys.keyFor(url);
                        LinkedHashMap samples = (LinkedHashMap) MapsKt.toMutableMap(store.a());
                        RouteScore previous = (RouteScore) samples.get(routeKey);
                        long previousKbps;
                        if (previous != null) {
                            previousKbps = previous.emaKbps;
                        } else {
                            previousKbps = 0L;
                        }
                        // blend the new speed into the remembered one
                        long smoothed;
                        if (previousKbps <= 0L) {
                            smoothed = kbps;
                        } else {
                            // Moves 30% toward the new reading: previous 100 and new 200 give 100
                            // + 100*3/10 = 130; with no positive previous value the new reading is
                            // taken as is.
                            smoothed = previousKbps + (kbps - previousKbps) * 3L / 10L;
                        }
                        // A negative smoothed speed is stored as 0, stamped with the current clock
                        // value.
                        samples.put(routeKey, new RouteScore(0, smoothed < 0L ? 0L : smoothed, 0L, ((Number) clock.g()).longValue()));
                        store.b(samples);
                    } catch (Throwable e) {}
                }
                Object logger = AppLog.INSTANCE;
                RouteKeys keyHolder = RouteKeys.INSTANCE;
                AppLog.info(new Object[]{"download_route_remembered: " + RouteKeys.keyFor(url) + " (" + kbps + " KB/s)"},
                        "li.gkd.app.ui.webui.UpdateDownload.start(WebUiBridge.kt:1790)", "WebUiBridge.kt");
                return unit;
            }
            default: {
                // Kind 21 and any other value print parent; child must still cast to Unit.
                Printer logger = Logs.printer;
                Unit throwaway = (Unit) child;
                logger.print(parent);
                return unit;
            }
        }
    }
}
