/*
 * Implements a four-argument suspendable callback with two modes. N copies its first three
 * arguments into a new instance and runs the body through p. Mode 0 inspects a network call and
 * its response. When the URL matches "/api/", the status equals fr1.o and response.c().q() is
 * false, it hands a response rewritten with "ok" to the target. Mode 1 maps a load state: pm2.a
 * passes through, om2 is copied, and qm2 is expanded into filtered entry-match pairs that rl0.g
 * turns into the result.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Map;

public final class SearchResultMapper extends ub5 implements hg1 {
    /**
     * These three fields are set by N on the fresh instance just before p reads them back.
     */
    public Object firstArg;
    public Object secondArg;
    public Object thirdArg;
    public final byte mode;

    public SearchResultMapper(int arity, ei0 resultContinuation, byte mode) {
        super(arity, resultContinuation);
        this.mode = mode;
    }

    @Override
    public final Object N(Object obj, Object obj2, Object obj3, Object obj4) {
        byte mode = this.mode;
        kn5 unit = kn5.a;
        switch (mode) {
            case 0: {
                fe4 target = (fe4) obj;
                sm call = (sm) obj2;
                sf3 response = (sf3) obj3;
                ei0 continuation = (ei0) obj4;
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
                rm2 loadState = (rm2) obj;
                mi4 context = (mi4) obj2;
                q85 source = (q85) obj3;
                ei0 continuation2 = (ei0) obj4;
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
                fe4 target = (fe4) this.firstArg;
                sm call = (sm) this.secondArg;
                sf3 response = (sf3) this.thirdArg;
                m63.S(obj);
                fr1 status = response.e();
                // The status comes from the response first, then from the call's g().n(), and
                // finally defaults to fr1.o when both are null.
                if (status == null) {
                    status = call.g().n();
                    if (status == null) {
                        status = fr1.o;
                    }
                }
                String url = rl0.z(call.j());
                // All three conditions must hold. Otherwise the response is left unchanged and
                // nothing is passed to the target.
                if (z55.D(url, "/api/", false) && zy1.c(status, fr1.o) && !response.c().q()) {
                    sf3 replaced = vm.S(response, "ok");
                    target.getClass();
                    target.a.m(replaced);
                }
                return kn5.a;
            }
            default: {
                rm2 loadState = (rm2) this.firstArg;
                mi4 context = (mi4) this.secondArg;
                q85 source = (q85) this.thirdArg;
                m63.S(obj);
                Object result = pm2.a;
                // result starts as pm2.a, so that state is returned unchanged.
                if (!zy1.c(loadState, result)) {
                    if (loadState instanceof om2) {
                        result = new om2(((om2) loadState).a);
                    } else if (loadState instanceof qm2) {
                        Iterable entries = source.a;
                        Map matches = ((qa5) ((qm2) loadState).a).a;
                        entries.getClass();
                        matches.getClass();
                        ArrayList list = new ArrayList<>();
                        for (g85 entry : (Iterable<g85>) entries) {
                            s64 match = (s64) matches.get(entry.a);
                            lq5 pair;
                            if (match != null) {
                                // An entry is kept only when a match exists under entry.a, entry.d
                                // is true and match.e() is true. For example, an entry whose d is
                                // false is dropped even when its match is present.
                                if (!entry.d || !match.e()) {
                                    match = null;
                                }
                                if (match != null) {
                                    pair = new lq5(entry, match);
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
                        // source.d and source.e are combined by u90.C0 and passed to rl0.g with
                        // the filtered pairs. context.a goes both into rl0.g and into the pj4
                        // wrapper.
                        sj4 results = rl0.g(list, context.a, source.b, u90.C0(source.d, source.e), source.c, context.b);
                        result = new qm2(new pj4(results, context.a));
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
