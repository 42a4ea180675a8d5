/*
 * Implements a four-argument suspendable callback with two modes. invoke copies its first three
 * arguments into a new instance and runs the body through p. Mode 0 inspects a network call and
 * its response. When the URL matches "/api/", the status equals fr1.o and response.c().q() is
 * false, it hands a response rewritten with "ok" to the target. Mode 1 maps a load state: pm2.a
 * passes through, om2 is copied, and qm2 is expanded into filtered entry-match pairs that rl0.g
 * turns into the result.
 */
package unnamed;

import io.ktor.http.ContentType;
import io.ktor.http.HttpStatusCode;
import io.ktor.http.content.OutgoingContent;
import io.ktor.http.content.TextContent;
import io.ktor.server.application.ApplicationCall;
import io.ktor.server.application.hooks.ResponseBodyReadyForSend;
import io.ktor.server.request.ApplicationRequestPropertiesKt;
import kotlin.Unit;

import java.util.ArrayList;
import java.util.Map;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function4;
import kotlin.text.StringsKt;
import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;

public final class SearchResultMapper extends SuspendLambdaBase implements Function4 {
    /**
     * These three fields are set by invoke on the fresh instance just before p reads them back.
     */
    public Object firstArg;
    public Object secondArg;
    public Object thirdArg;
    public final byte mode;

    public SearchResultMapper(int arity, Continuation2 resultContinuation, byte mode) {
        super(arity, resultContinuation);
        this.mode = mode;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        byte mode = this.mode;
        Unit unit = Unit.INSTANCE;
        switch (mode) {
            case 0: {
                ResponseBodyReadyForSend.Context target = (ResponseBodyReadyForSend.Context) obj;
                ApplicationCall call = (ApplicationCall) obj2;
                OutgoingContent response = (OutgoingContent) obj3;
                Continuation2 continuation = (Continuation2) obj4;
                // Each call uses a fresh instance, so separate calls never share the argument
                // fields. In this mode the result of p is discarded and unit is returned.
                SearchResultMapper searchResultMapper = new SearchResultMapper(4, continuation, (byte) 0);
                searchResultMapper.firstArg = target;
                searchResultMapper.secondArg = call;
                searchResultMapper.thirdArg = response;
                searchResultMapper.p(unit);
                return unit;
            }
            default: {
                LoadState loadState = (LoadState) obj;
                AppSet context = (AppSet) obj2;
                DbSnapshot source = (DbSnapshot) obj3;
                Continuation2 continuation2 = (Continuation2) obj4;
                SearchResultMapper searchResultMapper2 = new SearchResultMapper(4, continuation2, (byte) 1);
                searchResultMapper2.firstArg = loadState;
                searchResultMapper2.secondArg = context;
                searchResultMapper2.thirdArg = source;
                return searchResultMapper2.p(unit);
            }
        }
    }

    @Override
    public final Object p(Object obj) {
        switch (mode) {
            case 0: {
                ResponseBodyReadyForSend.Context target = (ResponseBodyReadyForSend.Context) this.firstArg;
                ApplicationCall call = (ApplicationCall) this.secondArg;
                OutgoingContent response = (OutgoingContent) this.thirdArg;
                ResultKt.throwOnFailure(obj);
                HttpStatusCode status = response.getStatus();
                // The status comes from the response first, then from the call's g().n(), and
                // finally defaults to fr1.o when both are null.
                if (status == null) {
                    status = call.getResponse().status();
                    if (status == null) {
                        status = HttpStatusCode.Companion.getOK();
                    }
                }
                String url = ApplicationRequestPropertiesKt.path(call.getRequest());
                // All three conditions must hold. Otherwise the response is left unchanged and
                // nothing is passed to the target.
                if (StringsKt.startsWith(url, "/api/", false) && Intrinsics.areEqual(status, HttpStatusCode.Companion.getOK()) && !response.getHeaders().isEmpty()) {
                    OutgoingContent replaced = new TextContent("ok", ContentType.Text.INSTANCE.getPlain(), status);
                    target.getClass();
                    target.transformBodyTo(replaced);
                }
                return Unit.INSTANCE;
            }
            default: {
                LoadState loadState = (LoadState) this.firstArg;
                AppSet context = (AppSet) this.secondArg;
                DbSnapshot source = (DbSnapshot) this.thirdArg;
                ResultKt.throwOnFailure(obj);
                Object result = Loading.INSTANCE;
                // result starts as pm2.a, so that state is returned unchanged.
                if (!Intrinsics.areEqual(loadState, result)) {
                    if (loadState instanceof LoadError) {
                        result = new LoadError(((LoadError) loadState).error);
                    } else if (loadState instanceof Loaded) {
                        Iterable entries = source.getSubsItems();
                        Map matches = ((SubscriptionSnapshot) ((Loaded) loadState).data).getSubscriptions();
                        entries.getClass();
                        matches.getClass();
                        ArrayList list = new ArrayList<>();
                        for (SubsItem entry : (Iterable<SubsItem>) entries) {
                            Subscription match = (Subscription) matches.get(entry.getId());
                            UsedSubsEntry pair;
                            if (match != null) {
                                // An entry is kept only when a match exists under its id, the
                                // entry is enabled and match.e() is true. For example, a disabled
                                // entry is dropped even when its match is present.
                                if (!entry.getEnable() || !match.e()) {
                                    match = null;
                                }
                                if (match != null) {
                                    pair = new UsedSubsEntry(entry, match);
                                } else {
                                    pair = null;
                                }
                            } else {
                                pair = null;
                            }
                            if (pair != null) {
                                list.add(pair);
                            }
                        }
                        // source.d and source.e are combined by plus and passed to rl0.g with
                        // the filtered pairs. context.a goes both into rl0.g and into the pj4
                        // wrapper.
                        RuleSummary results = RuleSummary.build(list, context.getLauncherAppId(), source.getCategoryConfigs(), CollectionsKt.plus(source.getAppGroupConfigs(), source.getExtraConfigs()), source.getGlobalGroupConfigs(), context.getSystemAppIds());
                        result = new Loaded(new kotlin.Pair(results, context.getLauncherAppId()));
                    } else {
                        // Any other load state reaches zf.n(), and if that returns, null is
                        // returned.
                        zf.n();
                        result = null;
                    }
                }
                return result;
            }
        }
    }
}
