/*
 * Implements one three-argument callback whose behaviour is picked by mode, and casts the four
 * captured objects differently in each branch. Mode 0 is a composable body. It remembers an item
 * factory and a state holder in composer slots, optionally wires a prefetch effect to a scheduler,
 * and then renders the holder with a remembered content lambda. Any other mode runs after an
 * action on an accessibility node. It queues a background job, updates click metrics and pending
 * skips when the result's b flag is set, records timings, launches an action-log write and logs a
 * trimmed snapshot of the node. Both branches return Unit.INSTANCE, except for one bail-out that returns
 * null.
 */
package unnamed;

import android.os.Build;
import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;
import kotlin.Unit;

import com.zai.adshield.R;

import java.util.LinkedHashMap;
import java.util.Set;
import java.util.concurrent.atomic.AtomicLong;
import kotlin.collections.CollectionsKt;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.text.StringsKt;

/**
 * Each instance is fixed to one branch of invoke by mode. The four slots hold different types per
 * branch, so a constructor call with mismatched types fails with ClassCastException only when invoke
 * runs.
 */
public final class PrefetchClickAction implements Function3<Object, Object, Object, Object> {
    public final byte mode;
    /**
     * Mode 0 reads the slots in order as LazyLayoutPrefetchState, Modifier, fj2 and x63. Any other mode reads them as MatchRound,
     * a plain context object, AndroidMatchHost and WorkRequestItem.
     */
    public final Object primary;
    public final Object secondary;
    public final Object tertiary;
    public final Object quaternary;

    public PrefetchClickAction(Object obj, Object obj2, Object obj3, Object obj4, byte mode) {
        this.mode = mode;
        this.primary = obj;
        this.secondary = obj2;
        this.tertiary = obj3;
        this.quaternary = obj4;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (mode) {
            case 0: {
                // Stays null unless the view tag already holds a PrefetchScheduler or a new AndroidPrefetchScheduler is created below.
                PrefetchScheduler cachedScheduler = null;
                LazyLayoutPrefetchState prefetchState = (LazyLayoutPrefetchState) this.primary;
                Modifier modifier = (Modifier) this.secondary;
                fj2 provider = (fj2) this.tertiary;
                x63 source = (x63) this.quaternary;
                cn4 scope = (cn4) obj;
                sh1 composer = (sh1) obj2;
                ((Integer) obj3).getClass();
                // J returns the next remembered slot. When that slot holds the empty marker fe0.a,
                // a new value is built and stored with e0, so later passes reuse the same object
                // as long as slots are read in the same order.
                Object rememberedFactory = composer.J();
                gq1 empty = fe0.a;
                if (rememberedFactory == empty) {
                    // The factory captures the scope seen on the first pass only, because it is
                    // never rebuilt after that.
                    rememberedFactory = new fi2(scope, new eu(source, (byte) 1));
                    composer.e0(rememberedFactory);
                }
                fi2 itemFactory = (fi2) rememberedFactory;
                Object rememberedHolder = composer.J();
                if (rememberedHolder == empty) {
                    // The holder state receives the factory and a fresh i63 before it is wrapped,
                    // so h65 always starts with both set.
                    hi2 holderState = new hi2();
                    holderState.m = itemFactory;
                    i63 emptyValue = cc3.a;
                    holderState.n = new i63();
                    rememberedHolder = new h65(holderState);
                    composer.e0(rememberedHolder);
                }
                h65 stateHolder = (h65) rememberedHolder;
                // Every U call in this block is closed by a matching o(false), including in the
                // else branch, so group nesting stays balanced whether or not prefetchState is
                // null.
                if (prefetchState != null) {
                    composer.U(1743490539);
                    composer.U(887527095);
                    String fingerprint = Build.FINGERPRINT;
                    PrefetchScheduler scheduler;
                    // Under a Robolectric fingerprint no View is consulted, and a plain cq3 is
                    // remembered instead.
                    if (fingerprint != null && fingerprint.equals("robolectric")) {
                        composer.U(1345548711);
                        Object rememberedScheduler = composer.J();
                        if (rememberedScheduler == empty) {
                            rememberedScheduler = new cq3();
                            composer.e0(rememberedScheduler);
                        }
                        scheduler = (cq3) rememberedScheduler;
                        composer.o(false);
                    } else {
                        composer.U(1345729441);
                        View view = (View) composer.i(AndroidCompositionLocals.f);
                        // The scheduler is resolved again whenever the hosting View changes, not
                        // only on the first pass.
                        boolean viewChanged = composer.e(view);
                        Object rememberedScheduler = composer.J();
                        if (viewChanged || rememberedScheduler == empty) {
                            // The scheduler is kept on the View's tag, so every caller under the
                            // same View shares one instance. A tag of any other type is ignored
                            // and replaced with a new AndroidPrefetchScheduler.
                            Object tag = view.getTag(R.id.compose_prefetch_scheduler);
                            if (tag instanceof PrefetchScheduler) {
                                cachedScheduler = (PrefetchScheduler) tag;
                            }
                            if (cachedScheduler == null) {
                                cachedScheduler = new AndroidPrefetchScheduler(view);
                                view.setTag(R.id.compose_prefetch_scheduler, cachedScheduler);
                            }
                            rememberedScheduler = cachedScheduler;
                            composer.e0(rememberedScheduler);
                        }
                        scheduler = (PrefetchScheduler) rememberedScheduler;
                        composer.o(false);
                    }
                    composer.o(false);
                    Object[] objArr = {prefetchState, itemFactory, stateHolder, scheduler};
                    // The single | evaluates all four checks even after one has reported a change.
                    // A change in any of the four keys rebuilds the sm0 effect.
                    boolean changed = composer.e(prefetchState) | composer.g(itemFactory) | composer.g(stateHolder) | composer.g(scheduler);
                    Object rememberedEffect = composer.J();
                    if (changed || rememberedEffect == empty) {
                        sm0 effect = new sm0(prefetchState, itemFactory, stateHolder, scheduler, (byte) 2);
                        composer.e0(effect);
                        rememberedEffect = effect;
                    }
                    // d43.e receives the same four objects as keys, together with the remembered
                    // effect.
                    d43.e(objArr, (cg1) rememberedEffect, composer);
                    composer.o(false);
                } else {
                    composer.U(1744076749);
                    composer.o(false);
                }
                int prefetchDefault = qi2.a;
                if (prefetchState != null) {
                    // The prefetch element is appended only when prefetchState exists. If c
                    // returns null, the original modifier is kept.
                    Modifier combined = modifier.c(new gi5(prefetchState));
                    if (combined != null) {
                        modifier = combined;
                    }
                }
                boolean contentChanged = composer.e(itemFactory) | composer.e(provider);
                Object rememberedContent = composer.J();
                // The content lambda is rebuilt only when the factory or the provider changes.
                if (contentChanged || rememberedContent == empty) {
                    rememberedContent = new d0(itemFactory, provider, (byte) 7);
                    composer.e0(rememberedContent);
                }
                zy1.b(stateHolder, modifier, (Function2) rememberedContent, composer, 8);
                return Unit.INSTANCE;
            }
            default: {
                // This branch handles the outcome of one action on an accessibility node, and all
                // three call arguments must be non-null.
                MatchRound ruleSource = (MatchRound) this.primary;
                Object context = this.secondary;
                AndroidMatchHost ruleDispatchOutputs = (AndroidMatchHost) this.tertiary;
                WorkRequestItem workRequestItem = (WorkRequestItem) this.quaternary;
                Rule action = (Rule) obj;
                AccessibilityNodeInfo a11yNode = (AccessibilityNodeInfo) obj2;
                ActionResult actionResult = (ActionResult) obj3;
                action.getClass();
                a11yNode.getClass();
                actionResult.getClass();
                Object recorder = ActionJobs.a;
                // The WindowRereadJob job is handed to ActionJobs.i before any bookkeeping, and its return value is
                // ignored.
                ActionJobs.i(new WindowRereadJob(context, ruleDispatchOutputs, workRequestItem, action, actionResult, (byte) 0));
                AtomicLong counter = ActionIds.a;
                // A single id from ActionIds.a() links the metrics record, the pending skip and the
                // action log created below.
                String actionId = ActionIds.a();
                // Metrics and skip bookkeeping run only when actionResult.b is true. The timing
                // and logging below run in either case.
                if (actionResult.b) {
                    ReplayGuard metrics = ReplayGuard.INSTANCE;
                    TopActivity ruleKey = ruleSource.a;
                    String str = ruleKey.appId;
                    String group = ruleKey.activityId;
                    long currentTimeMillis = System.currentTimeMillis();
                    str.getClass();
                    RuleIdentity nodeKey = action.d;
                    // The lock is taken on the ReplayGuard instance. Each node key keeps one record, and
                    // later actions on the same node overwrite it.
                    synchronized (metrics) {
                        LinkedHashMap entries = ReplayGuard.cache;
                        Object entry = entries.get(nodeKey);
                        if (entry == null) {
                            // The map is capped at 64 entries. Adding a new key when 64 are
                            // already present first removes the key chosen by first, so the size
                            // never exceeds 64. An existing key is updated in place and never
                            // causes an eviction.
                            if (entries.size() >= 64) {
                                Set keySet = entries.keySet();
                                keySet.getClass();
                                entries.remove(CollectionsKt.first((Iterable) keySet));
                            }
                            // A new record starts with empty strings, "click" in event and -60000
                            // in lastWarnMs. lastWarnMs is set only here, so updates to an existing record leave
                            // it untouched.
                            ReplayEntry created = new ReplayEntry();
                            entry = created;
                            created.ruleId = "";
                            created.source = "";
                            created.label = "";
                            created.event = "click";
                            created.detail = "";
                            created.lastWarnMs = -60000L;
                            entries.put(nodeKey, entry);
                        }
                        ReplayEntry record = (ReplayEntry) entry;
                        record.ruleId = str;
                        record.sourceId = group;
                        String name = action.b.b().getName();
                        name.getClass();
                        record.source = name;
                        String name2 = action.a.getName();
                        // A null action name becomes an empty string and a null e() becomes
                        // "click", matching the defaults above.
                        record.label = name2 == null ? "" : name2;
                        String e = action.a.e();
                        record.event = e == null ? "click" : e;
                        record.detail = actionId;
                        record.startTimeMs = currentTimeMillis;
                        // hits is reset to 0 on every update, including updates to an existing
                        // record.
                        record.hits = 0;
                    }
                    SkipReporter skipReporter = SkipReporter.INSTANCE;
                    TopActivity skipKey = ruleSource.a;
                    String str2 = skipKey.appId;
                    String str3 = skipKey.activityId;
                    long currentTimeMillis2 = System.currentTimeMillis();
                    str2.getClass();
                    // Expired skips are flushed first, outside the lock, using the current time.
                    skipReporter.flushExpired(currentTimeMillis2, false);
                    synchronized (skipReporter) {
                        LinkedHashMap pendingSkips = SkipReporter.pendingSkips;
                        addSkip: {
                            // Pending skips are capped at 32. The evicted entry is passed to
                            // reportSkipResult with the current time, so a full map of 32 still
                            // holds 32 after the new skip is added.
                            if (pendingSkips.size() >= 32) {
                                Set keySet2 = pendingSkips.keySet();
                                keySet2.getClass();
                                Object evictedKey = CollectionsKt.firstOrNull((Iterable) keySet2);
                                // Without a key to evict, the new skip is not recorded
                                if (evictedKey == null) {
                                    break addSkip;
                                }
                                Object remove = pendingSkips.remove(evictedKey);
                                remove.getClass();
                                SkipReporter.reportSkipResult((SkipRecord) remove, currentTimeMillis2);
                            }
                            RuleIdentity skipNodeKey = action.d;
                            SkipRecord skip = new SkipRecord();
                            skip.groupName = "";
                            skip.ruleName = "";
                            skip.action = "click";
                            skip.evidenceId = actionId;
                            skip.matchLabel = str2;
                            skip.pageId = str3;
                            String name3 = action.b.b().getName();
                            name3.getClass();
                            skip.groupName = name3;
                            String name4 = action.a.getName();
                            skip.ruleName = name4 == null ? "" : name4;
                            String e2 = action.a.e();
                            skip.action = e2 == null ? "click" : e2;
                            skip.startedAt = currentTimeMillis2;
                            // put replaces any earlier skip with the same node key, and the
                            // replaced skip is not passed to reportSkipResult.
                            pendingSkips.put(skipNodeKey, skip);
                            // seenKeys keeps the latest skip time for each rule key string str2.
                            SkipReporter.seenKeys.put(str2, Long.valueOf(currentTimeMillis2));
                        }
                    }
                }
                DurationStats timer = ActionTimings.a;
                long now = d43.G();
                Long elapsed = actionResult.f;
                long longValue;
                // A missing f is treated as -1, and negative values are not recorded, so only a
                // known non-negative duration reaches ActionTimings.c.
                if (elapsed != null) {
                    longValue = elapsed;
                } else {
                    longValue = -1L;
                }
                if (longValue >= 0L) {
                    ActionTimings.c.k(longValue);
                }
                long start = ActionTimings.d;
                // The gap since ActionTimings.d is recorded only when ActionTimings.d lies between 0 and now. For
                // example, with ActionTimings.d at 1000 and now at 1500, 500 is passed to ActionTimings.a.k. A
                // negative start, or one later than now, is skipped.
                if (0L <= start && start <= now) {
                    ActionTimings.a.k(now - ActionTimings.d);
                }
                TopActivity logKey = ruleSource.a;
                logKey.getClass();
                String str4 = logKey.appId;
                String str5 = logKey.activityId;
                ResolvedGroup match = action.b;
                long rawId = match.b.getId();
                int index = match.a.version;
                int key = match.b().getKey();
                RuleEntry rule = match.b();
                rule.getClass();
                int ruleType;
                // The rule type code is 2 for a RuleGroup and 3 for a RuleItem. Any other rule goes to
                // zf.n(), and if that returns, null is returned before any log is written.
                if (rule instanceof RuleGroup) {
                    ruleType = 2;
                } else {
                    if (!(rule instanceof RuleItem)) {
                        zf.n();
                        return null;
                    }
                    ruleType = 3;
                }
                int actionIndex = action.f;
                Integer actionKey = action.a.getKey();
                long currentTimeMillis3 = System.currentTimeMillis();
                ActionDetails details = yv.i(action, logKey, actionResult, actionId);
                ActionLogRecord actionLog = new ActionLogRecord(str4, str5, rawId, index, key, ruleType, actionIndex, actionKey, currentTimeMillis3, details);
                // The log entry is not written here. It is handed to d43.E as an ActionLogInsertLambda job, together
                // with the scope from cl.b().
                d43.E(cl.b(), null, "li.gkd.app.record.addActionLog(AndroidActionRecord.kt:37)", new ActionLogInsertLambda(actionLog, null, (byte) 3), 3);
                try {
                    // Snapshot capture and logging sit inside the try, so any Exception is passed
                    // to RecordLogger.d and the method still returns Unit.INSTANCE.
                    LoggedNode snapshot = LoggedNodeFactory.a(a11yNode, 0, 0);
                    String str6 = snapshot.d;
                    // The string fields d and e are each cut by take with a limit of 512, and
                    // null values stay null. LoggedNode.a then builds the trimmed copy from the original
                    // snapshot.
                    String truncated = str6 != null ? StringsKt.take(str6, 512) : null;
                    String str7 = snapshot.e;
                    String truncated2 = str7 != null ? StringsKt.take(str7, 512) : null;
                    LoggedNode trimmed = LoggedNode.a(snapshot, truncated, truncated2);
                    Object logger = RecordLogger.a;
                    RecordLogger.c(new Object[]{action.j(), trimmed, actionResult}, "li.gkd.app.record.addActionLog(AndroidActionRecord.kt:47)", "AndroidActionRecord.kt");
                    return Unit.INSTANCE;
                } catch (Exception e3) {
                    Object[] objArr = {"Action node log unavailable", e3};
                    Object logger = RecordLogger.a;
                    RecordLogger.d(objArr, "li.gkd.app.record.addActionLog(AndroidActionRecord.kt:49)", "AndroidActionRecord.kt");
                    return Unit.INSTANCE;
                }
            }
        }
    }
}
