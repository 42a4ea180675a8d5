/*
 * A single cg1 callback class whose byte id picks what G does. The branches cover flag setters on
 * the Json builder, formatters for map entries, methods and classes, a listener fan-out, plugin setup steps
 * that read a config from ClientPluginBuilder.b and register handlers, and no-op callbacks returning Unit.INSTANCE. The
 * SubscriptionRef constructor ignores its argument and always yields id 21; the other constructor
 * takes the id explicitly. Ids without their own case, including negative ones and any above 28,
 * run the default branch.
 */
package unnamed;

import io.ktor.client.plugins.HttpTimeoutConfig;
import java.io.File;
import java.lang.reflect.Method;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.text.Charsets;
import kotlinx.serialization.json.JsonBuilder;
import li.gkd.app.service.EventService;
import io.ktor.client.request.HttpRequestPipeline;
import io.ktor.client.statement.HttpResponsePipeline;
import io.ktor.client.plugins.SetupRequestContext;

public final class SwitchLambda implements cg1 {
    public final byte id;

    public SwitchLambda(SubscriptionRef subscriptionRef) {
        this.id = 21;
    }

    @Override
    public final Object G(Object obj) {
        switch (this.id) {
            case 0:
            case 3:
            case 4: {
                JsonBuilder settings = (JsonBuilder) obj;
                settings.getClass();
                // Ids 0, 3 and 4 share this branch, which only clears encodeDefaults.
                settings.setEncodeDefaults(false);
                return Unit.INSTANCE;
            }
            case 1: {
                Map.Entry entry = (Map.Entry) obj;
                entry.getClass();
                Object key = entry.getKey();
                key.getClass();
                String name = (String) key;
                Object value = entry.getValue();
                value.getClass();
                Integer count = (Integer) value;
                // Joins the key, the character with code 215 and the count. getClass on each part
                // means a null key or value throws. Example: key tap with value 3 gives tap, that
                // character, then 3.
                return new StringBuilder(name).append((char) 215).append(count).toString();
            }
            // Produces the same output as id 1.
            case 2: {
                Map.Entry entry = (Map.Entry) obj;
                entry.getClass();
                Object key = entry.getKey();
                key.getClass();
                String name = (String) key;
                Object value = entry.getValue();
                value.getClass();
                Integer count = (Integer) value;
                return new StringBuilder(name).append((char) 215).append(count).toString();
            }
            case 5: {
                EventListEntry it = (EventListEntry) obj;
                EventService eventService = EventService.z;
                it.getClass();
                return it.a.a;
            }
            case 6:
                ((u21) obj).getClass();
                // The u21 argument is only null-checked, and a new pn2 is returned on every call.
                return new pn2();
            case 7: {
                File file = (File) obj;
                file.getClass();
                // Returns null for a path with no parent part, such as a bare file name.
                return file.getParentFile();
            }
            case 8:
            case 9:
            case 10:
            case 11: {
                JsonBuilder settings = (JsonBuilder) obj;
                settings.getClass();
                // Ids 8 to 11 all set only ignoreUnknownKeys to true.
                settings.setIgnoreUnknownKeys(true);
                return Unit.INSTANCE;
            }
            case 12: {
                JsonBuilder settings = (JsonBuilder) obj;
                settings.getClass();
                settings.setIgnoreUnknownKeys(true);
                settings.setEncodeDefaults(true);
                settings.setExplicitNulls(false);
                return Unit.INSTANCE;
            }
            // Ids 13 to 16 ignore their argument and return Unit.INSTANCE.
            case 13: {
                hm3 ignored = (hm3) obj;
                return Unit.INSTANCE;
            }
            case 14: {
                hm3 ignored = (hm3) obj;
                return Unit.INSTANCE;
            }
            case 15: {
                n30 ignored = (n30) obj;
                return Unit.INSTANCE;
            }
            case 16: {
                n30 ignored = (n30) obj;
                return Unit.INSTANCE;
            }
            case 17:
                ((os4) obj).getClass();
                return Unit.INSTANCE;
            case 18:
                // Calls every listener in mz4.i with obj while holding mz4.c; the size is read
                // once before the loop starts.
                synchronized (mz4.c) {
                    List listeners = mz4.i;
                    int size = listeners.size();
                    for (int i = 0; i < size; i++) {
                        ((cg1) listeners.get(i)).G(obj);
                    }
                }
                return Unit.INSTANCE;
            case 19: {
                Method method = (Method) obj;
                method.getClass();
                String name = method.getName();
                Class<?>[] parameterTypes = method.getParameterTypes();
                parameterTypes.getClass();
                // The parameter types go to ListFactory2.A0 together with a comma and a
                // SwitchLambda with id 20, which maps each Class to its name. That result is
                // placed after the method name and an opening parenthesis, and is followed by ):
                // and the return type name.
                return name + "(" + ListFactory2.A0(parameterTypes, ",", null, null, new SwitchLambda((byte) 20), 30) + "):" + method.getReturnType().getName();
            }
            case 20: {
                Class cls = (Class) obj;
                cls.getClass();
                return cls.getName();
            }
            case 21:
                ((zn3) obj).getClass();
                // Accepts any non-null zn3. This is the branch the SubscriptionRef constructor
                // selects.
                return Boolean.TRUE;
            case 22: {
                ClientPluginBuilder pluginBuilder = (ClientPluginBuilder) obj;
                pluginBuilder.getClass();
                HttpCallValidatorConfig config = (HttpCallValidatorConfig) pluginBuilder.b;
                // Both lists come from reversed over the config's a and b. otherItems feeds two
                // handlers, one under gq1.F and one under ClientHooks.I.
                List items = CollectionsKt.reversed(config.a);
                List otherItems = CollectionsKt.reversed(config.b);
                boolean enabled = config.c;
                pluginBuilder.a(ClientHooks.A, new xb(enabled, null));
                pluginBuilder.a(ClientHooks.K, new ob1(items, null, (byte) 5));
                pluginBuilder.a(gq1.F, new eo1(otherItems, null, (byte) 0));
                pluginBuilder.a(ClientHooks.I, new eo1(otherItems, null, (byte) 1));
                return Unit.INSTANCE;
            }
            case 23: {
                ko1 target = (ko1) obj;
                target.getClass();
                KtorLogger defaults = DefaultTransformKt.a;
                // One handler goes to target.p under the Render phase. Two go to target.q under the Parse phase, with
                // the xn0 bound to target added before bo0.
                target.p.r(HttpRequestPipeline.Phases.getRender(), new ns(3, null, (byte) 2));
                target.q.r(HttpResponsePipeline.Phases.getParse(), new xn0(target, null));
                target.q.r(HttpResponsePipeline.Phases.getParse(), new bo0(3, null, (byte) 0));
                return Unit.INSTANCE;
            }
            // Ids 24 and 25 only null-check their argument.
            case 24:
                ((Slot) obj).getClass();
                return Unit.INSTANCE;
            case 25:
                obj.getClass();
                return Unit.INSTANCE;
            case 26: {
                ClientPluginBuilder pluginBuilder = (ClientPluginBuilder) obj;
                pluginBuilder.getClass();
                HttpPlainTextConfig config = (HttpPlainTextConfig) pluginBuilder.b;
                // Entries of config.b pair a charset with a weight and are sorted with
                // MethodComparator(3). Charsets in config.a that are also keys of config.b stay
                // out of the plain list, so each one appears once, in weighted form.
                List<Pair> weightedCharsets = CollectionsKt.sortedWith(MapsKt.toList(config.b), new MethodComparator((byte) 3));
                LinkedHashMap linkedHashMap = config.b;
                ArrayList unweighted = new ArrayList<>();
                for (Object charset : config.a) {
                    if (!linkedHashMap.containsKey((Charset) charset)) {
                        unweighted.add(charset);
                    }
                }
                List<Charset> plainCharsets = CollectionsKt.sortedWith(unweighted, new MethodComparator((byte) 2));
                // The list is only built when some charset other than the default one is configured.
                boolean customized = false;
                for (Object charset : config.a) {
                    if (!ObjectsEquality.c((Charset) charset, Charsets.UTF_8)) {
                        customized = true;
                        break;
                    }
                }
                if (!customized) {
                    for (Object charset : linkedHashMap.keySet()) {
                        if (!ObjectsEquality.c((Charset) charset, Charsets.UTF_8)) {
                            customized = true;
                            break;
                        }
                    }
                }
                String charsetValue = null;
                if (customized) {
                    // Plain names come first, then weighted ones as name;q= with the quality, all
                    // separated by commas. Example: plain UTF-8 and ISO-8859-1 weighted 0.5 give
                    // UTF-8 first, followed by ISO-8859-1 with its ;q= suffix.
                    StringBuilder sb = new StringBuilder();
                    for (Charset charset : plainCharsets) {
                        if (sb.length() > 0) {
                            sb.append(",");
                        }
                        String charsetName = charset.name();
                        charsetName.getClass();
                        sb.append(charsetName);
                    }
                    for (Pair weighted : weightedCharsets) {
                        Charset weightedCharset = (Charset) weighted.getFirst();
                        float floatValue = ((Number) weighted.getSecond()).floatValue();
                        if (sb.length() > 0) {
                            sb.append(",");
                        }
                        // A weight outside 0 to 1 ends the call through zf.t and returns null, so
                        // neither handler below is registered.
                        if (!(0.0f <= floatValue && floatValue <= 1.0f)) {
                            zf.t("Check failed.");
                            return null;
                        }
                        // The weight is multiplied by 100, passed through ContinuationHelper.P and
                        // divided by 100.0 to give the quality.
                        double quality = ContinuationHelper.P(100.0f * floatValue) / 100.0d;
                        String weightedName = weightedCharset.name();
                        sb.append(new StringBuilder(Objects.requireNonNull(weightedName)).append(";q=").append(quality).toString());
                    }
                    charsetValue = sb.toString();
                }
                // Fallback order: firstOrNull of the plain list, then the charset from firstOrNull of the
                // weighted list, then Charsets.UTF_8.
                Charset fallbackCharset = (Charset) CollectionsKt.firstOrNull(plainCharsets);
                if (fallbackCharset == null) {
                    Pair firstWeighted = (Pair) CollectionsKt.firstOrNull(weightedCharsets);
                    fallbackCharset = firstWeighted != null ? (Charset) firstWeighted.getFirst() : null;
                    if (fallbackCharset == null) {
                        fallbackCharset = Charsets.UTF_8;
                    }
                }
                // charsetValue stays null when no customized charset was found, and pp1 receives
                // it as null.
                pluginBuilder.a(bq1.E, new pp1(charsetValue, fallbackCharset, null));
                pluginBuilder.a(TransformResponseBodyHook.J, new qp1(config.c, null));
                return Unit.INSTANCE;
            }
            case 27: {
                ClientPluginBuilder pluginBuilder = (ClientPluginBuilder) obj;
                pluginBuilder.getClass();
                ((up1) pluginBuilder.b).getClass();
                // The c9 handler is given the builder itself and is registered under
                // ClientHooks.K.
                pluginBuilder.a(ClientHooks.K, new c9(pluginBuilder, null, (byte) 6));
                return Unit.INSTANCE;
            }
            case 28: {
                ClientPluginBuilder pluginBuilder = (ClientPluginBuilder) obj;
                pluginBuilder.getClass();
                pluginBuilder.a(SetupRequestContext.INSTANCE, new ey0(pluginBuilder, null));
                return Unit.INSTANCE;
            }
            // Every id not matched above lands here. It reads three Long values from an HttpTimeoutConfig
            // and passes them to one bn handler under ClientHooks.K.
            default: {
                ClientPluginBuilder pluginBuilder = (ClientPluginBuilder) obj;
                pluginBuilder.getClass();
                HttpTimeoutConfig config = (HttpTimeoutConfig) pluginBuilder.b;
                Long first = config.getRequestTimeoutMillis();
                Long second = config.getConnectTimeoutMillis();
                Long third = config.getSocketTimeoutMillis();
                pluginBuilder.a(ClientHooks.K, new bn(first, second, third, null, (byte) 1));
                return Unit.INSTANCE;
            }
        }
    }

    public SwitchLambda(byte id) {
        this.id = id;
    }
}
