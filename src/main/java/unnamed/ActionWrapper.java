/*
 * Packs several unrelated three-argument callbacks into one class. The constructor stores a target
 * object and a case number, and invoke casts the target and the three arguments to the types that
 * case expects before doing its work. Every case except 1 returns Unit.INSTANCE, and case 1 returns a new
 * EventSubscription.
 */
package unnamed;

import java.util.ArrayList;
import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;

// Several three-argument callbacks share this class; $classId selects which body runs.
public final class ActionWrapper implements TriFunction {
    public final byte $classId;
    public final Object action;

    public ActionWrapper(Object action, byte classId) {
        this.$classId = classId;
        this.action = action;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2, Object arg3) {
        byte classId = this.$classId;
        Object action = this.action;
        // Nothing checks at construction that classId matches the kind of stored action, so a
        // mismatch fails with a ClassCastException at the cast inside the case. Any value above 6
        // runs the default case.
        switch (classId) {
            case 0: {
                Scope scope = (Scope) arg1;
                Trigger trigger = (Trigger) arg2;
                long delayMs = ((Long) arg3).longValue();

                // These getClass calls are null checks: a null argument throws a
                // NullPointerException before any shared state is touched.
                scope.getClass();
                trigger.getClass();

                AndroidMatchHost host = (AndroidMatchHost) action;
                host.getClass();

                DiagnosticService diagnostics = DiagnosticServices.instance();
                ServiceBridge serviceRef = host.service;
                QueryTask queryTask = new QueryTask(host, null, (byte) 1);
                diagnostics.getClass();

                // Holding the lock makes the counter bump, the put into pending and the enqueue
                // one step for other code synchronizing on the same lock. If the limiter refuses,
                // nothing is recorded or enqueued, and the callback still returns normally.
                synchronized (diagnostics.lock) {
                    if (diagnostics.limiter.isAllowed()) {
                        Object companion = RuleEvent.Companion;
                        RuleKind ruleKind = RuleKind.RuleDelay;
                        Long cachedKey = diagnostics.lookupKey(serviceRef);
                        ActionKind marker = new ActionKind((byte) 22);
                        ProviderHolder holder = new ProviderHolder(queryTask, marker);
                        // The new id is one above the current counter, so a counter of 41 yields
                        // id 42, which keys the holder in pending and is passed into the
                        // RuleEvent.
                        long nextId = diagnostics.idCounter + 1L;
                        diagnostics.idCounter = nextId;
                        diagnostics.pending.put(nextId, holder);
                        Long id = Long.valueOf(nextId);
                        DelayContext delayContext = diagnostics.buildContext(scope);
                        diagnostics.enqueue(new RuleEvent(ruleKind, cachedKey, id, null, null, delayContext, trigger, delayMs, null, null, null, null, null, null, null, 32536));
                    }
                }
                return Unit.INSTANCE;
            }

            case 1: {
                Event event = (Event) arg1;
                // The second argument is not used, and the third is passed through to the
                // Subscription unchanged.
                return new EventSubscription(arg3, (Callback) action, event);
            }

            case 2: {
                Throwable error = (Throwable) arg1;
                CoroutineContext context = (CoroutineContext) arg3;
                ((BackgroundTaskLambda) action).handleError(error);
                return Unit.INSTANCE;
            }

            case 3: {
                LayoutScope layoutScope = (LayoutScope) arg1;
                sh1 composer = (sh1) arg2;
                int flags = ((Integer) arg3).intValue();

                layoutScope.getClass();
                // The second argument to M is false only when bit 4 of flags is set and bit 0 is
                // clear: flags 16 gives false, while 17 or 0 gives true. When M returns false, P
                // is called instead of drawing the lines.
                if (composer.M(flags & 1, (flags & 17) == 16 ? false : true)) {
                    for (String line : (ArrayList<String>) action) {
                        de5.b(line, ActiveCheckKt.withShadow(Brushes.brushOf(o33.a, ((fa0) composer.i(TypographyKey.LOCAL)).l, ((ov4) composer.i(ColorSchemeKey.LOCAL)).a), 2.0f, 0.0f), 0L, 0L, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 262140);
                    }
                } else {
                    composer.P();
                }
                return Unit.INSTANCE;
            }

            case 4: {
                sg5 modifier = (sg5) arg1;
                sh1 composer = (sh1) arg2;
                int flags = ((Integer) arg3).intValue();

                modifier.getClass();
                // When bits 1 and 2 are both clear, one of them is filled in from composer. It
                // asks e when bit 3 is clear and g when it is set, and adds 4 for a true answer or
                // 2 for a false one, so flags 0 with e true becomes 4.
                if ((flags & 6) == 0) {
                    flags |= ((flags & 8) == 0 ? composer.e(modifier) : composer.g(modifier)) ? 4 : 2;
                }

                if (composer.M(flags & 1, (flags & 19) == 18 ? false : true)) {
                    TextContent textContent = new TextContent((String) action, (byte) 12);
                    qg5.a(modifier, null, 0.0f, null, 0L, 0L, ComposableLambdas.composableLambda(1056855416, textContent, composer), composer, (flags & 14) | 805306368);
                } else {
                    composer.P();
                }
                return Unit.INSTANCE;
            }

            case 5: {
                SubscriptionRef ref = (SubscriptionRef) action;
                Scope scope = (Scope) arg1;
                Trigger trigger = (Trigger) arg2;
                Long handle = (Long) arg3;

                handle.getClass();
                scope.getClass();
                trigger.getClass();

                // Only the handle is kept; scope and trigger are null-checked and otherwise
                // ignored.
                ref.value = handle;
                return Unit.INSTANCE;
            }

            case 6: {
                Throwable error = (Throwable) arg1;
                AdbEndpoint endpoint = (AdbEndpoint) arg2;
                CoroutineContext context = (CoroutineContext) arg3;

                error.getClass();
                endpoint.getClass();
                context.getClass();

                AdbMdnsDiscovery discovery = (AdbMdnsDiscovery) action;
                // The discovery work is handed to mainHandler through post rather than run inline
                // on the calling thread.
                discovery.mainHandler.post(new DiscoveryTask(discovery, (byte) 11));
                return Unit.INSTANCE;
            }

            default: {
                Throwable error = (Throwable) arg1;
                Unit unit = (Unit) arg2;
                CoroutineContext context = (CoroutineContext) arg3;

                ErrorCode2 errorCode = (ErrorCode2) action;
                errorCode.report();
                return Unit.INSTANCE;
            }
        }
    }
}
