package unnamed;

import android.database.sqlite.SQLiteCursor;
import android.database.sqlite.SQLiteCursorDriver;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteQuery;
import android.graphics.Typeface;

import java.util.LinkedHashMap;
import java.util.List;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.json.Json;

/**
 * 按操作码分派的四参数回调。
 */
public final class DispatchTask implements QuadFunction {

    // 操作码，决定 combine 执行哪一段逻辑。
    public final byte opcode;

    // 各分支使用的接收者对象。
    public final Object payload;

    /**
     * 构造函数。
     *
     * @param payload 接收者对象
     * @param opcode 操作码
     */
    public DispatchTask(Object payload, byte opcode) {
        this.opcode = opcode;
        this.payload = payload;
    }

    @Override
    public final Object combine(Object p1, Object p2, Object p3, Object p4) {
        switch (opcode) {
            case 0: {
                RuleBinding ruleBinding = (RuleBinding) payload;
                MatchContext ctx = (MatchContext) p1;
                String mode = (String) p2;
                boolean matched = (boolean) p3;
                MatchActionOutcome decisionCore = (MatchActionOutcome) p4;
                if (decisionCore != null) {
                    if (!decisionCore.succeeded) {
                        ActionInfo actionInfo = ruleBinding.info;
                        String uuid = ActionIds.a();
                        actionInfo.getClass();
                        if (ActionRateGate.tryAcquire(10000L, Language.join("action_failed:", actionInfo.ruleId, ":", decisionCore.describe()))) {
                            RuleRecord skipRecord = FailureRecords.create(ctx, actionInfo, decisionCore, uuid);
                            EventLog eventLog = EventLog.INSTANCE;
                            String name = skipRecord.name;
                            String tag = skipRecord.tag;
                            int code = skipRecord.code;
                            String hint = actionInfo.ruleId;
                            Object jsonString;
                            try {
                                jsonString = Json.Default.encodeToString((KSerializer) RuleRecord.Companion.serializer(), skipRecord);
                            } catch (Throwable t) {
                                jsonString = new ResultFailure(t);
                            }
                            EventLog.log(name, tag, code, hint, (String) (!(jsonString instanceof ResultFailure) ? jsonString : null), 16);
                        }
                    }
                    RuleMissTracker.INSTANCE.record(ctx.node.target.id, ctx.node.target().getName(), ruleBinding.info.ruleId, mode, true, null, null, null, ruleBinding.info.sourceId, 480);
                } else {
                    String ruleName;
                    if (mode.equals("not_matched")) {
                        ruleName = ctx.rule.getName();
                        if (ruleName == null) {
                            ruleName = "规则" + ctx.index;
                        }
                    } else {
                        ruleName = null;
                    }
                    String label = null;
                    if (mode.equals("not_matched")) {
                        List primary = ctx.rule.primaryLabels();
                        label = (String) CollectionsKt.firstOrNull(primary == null ? EmptyList.INSTANCE : primary);
                        if (label == null) {
                            List secondary = ctx.rule.secondaryLabels();
                            label = (String) CollectionsKt.firstOrNull(secondary == null ? EmptyList.INSTANCE : secondary);
                        }
                    }
                    RuleMissTracker.INSTANCE.record(
                            ctx.node.target.id,
                            ctx.node.target().getName(),
                            ruleBinding.info.ruleId,
                            mode,
                            matched,
                            ruleName,
                            label,
                            System.identityHashCode(ctx),
                            ruleBinding.info.sourceId,
                            256);

                    if (matched || mode.equals("ActionLimitReached")
                            || mode.equals("Cooldown")) {
                        ReplayGuard replayGuard = ReplayGuard.INSTANCE;
                        ActionInfo actionInfo2 = ruleBinding.info;
                        String guardRuleId = actionInfo2.ruleId;
                        String guardSourceId = actionInfo2.sourceId;
                        long currentTimeMillis = System.currentTimeMillis();
                        guardRuleId.getClass();
                        synchronized (replayGuard) {
                            LinkedHashMap linkedHashMap = ReplayGuard.cache;
                            ReplayEntry replayEntry = (ReplayEntry) linkedHashMap.get(ctx.key);
                            if (replayEntry != null && ObjectUtil.areEqual(replayEntry.ruleId, guardRuleId) && ObjectUtil.areEqual(replayEntry.sourceId, guardSourceId)) {
                                long elapsed = currentTimeMillis - replayEntry.startTimeMs;
                                if (elapsed >= 0 && elapsed <= 8000) {
                                    int hitCount = replayEntry.hits + 1;
                                    replayEntry.hits = hitCount;
                                    // 8 秒内命中 3 次及以上时提示，每 60 秒最多一次
                                    if (hitCount >= 3 && currentTimeMillis - replayEntry.lastWarnMs >= 60000) {
                                        replayEntry.lastWarnMs = currentTimeMillis;
                                        boolean contains = ArraysKt.toSet(new String[]{"click", "clickNode", "clickCenter"}).contains(replayEntry.event);
                                        String eventType = !contains ? "action_no_effect_fn" : "action_no_effect";
                                        String entryRuleId = replayEntry.ruleId;
                                        String entrySource = replayEntry.source;
                                        String entryLabel = replayEntry.label;
                                        String warningMessage;
                                        if (!contains) {
                                            String labelText = entryLabel.isEmpty() ? "规则" : entryLabel;
                                            String event = replayEntry.event;
                                            long seconds = elapsed / 1000L;
                                            int hits = replayEntry.hits;
                                            warningMessage = "\ud83d\udd01 执行后目标仍在（"
                                                    + entryRuleId + " · " + entrySource + " · " + labelText + "）：" + event
                                                    + " 成功后 " + seconds
                                                    + "s 内规则仍持续命中评估 "
                                                    + hits + " 轮";
                                        } else {
                                            String labelText = entryLabel.isEmpty() ? "规则" : entryLabel;
                                            long seconds = elapsed / 1000L;
                                            int hits = replayEntry.hits;
                                            warningMessage = "\ud83d\udd01 点击后广告疑似仍在（"
                                                    + entryRuleId + " · " + entrySource + " · " + labelText
                                                    + "）：成功点击后 " + seconds
                                                    + "s 内规则仍持续命中评估 "
                                                    + hits + " 轮";
                                        }

                                        String suggestion = !contains ? " ——功能类规则常属正常（目标本来就会留在屏上）"
                                                : " ——可能点击未生效或广告未关闭，上传日志可帮我们修正规则";

                                        ReplayGuard.reporter.report(
                                                eventType,
                                                warningMessage + (replayEntry.detail.length() > 0 ? " · " + replayEntry.detail : "") + suggestion,
                                                1,
                                                guardRuleId,
                                                null
                                        );
                                    }
                                } else {
                                    linkedHashMap.remove(ctx.key);
                                }
                            }
                        }
                    }
                    SkipReporter skipReporter = SkipReporter.INSTANCE;
                    ActionInfo actionInfo3 = ruleBinding.info;
                    String skipRuleId = actionInfo3.ruleId;
                    String skipSourceId = actionInfo3.sourceId;
                    long currentTimeMillis2 = System.currentTimeMillis();
                    skipRuleId.getClass();

                    if (!SkipReporter.pendingSkips.isEmpty()) {
                        skipReporter.flushExpired(currentTimeMillis2, false);
                        synchronized (skipReporter) {
                            if (skipSourceId != null) {
                                // 同一规则的来源发生变化时标记 changed
                                for (Object pendingValue : SkipReporter.pendingSkips.values()) {
                                    SkipRecord entry = (SkipRecord) pendingValue;
                                    if (ObjectUtil.areEqual(entry.matchLabel, skipRuleId) && entry.pageId != null && !skipSourceId.equals(entry.pageId)) {
                                        entry.pageChanged = true;
                                    }
                                }
                            }
                            SkipRecord skipEntry = (SkipRecord) SkipReporter.pendingSkips.get(ctx.key);
                            if (skipEntry != null) {
                                if (ObjectUtil.areEqual(skipEntry.matchLabel, skipRuleId)) {
                                    if (matched) {
                                        skipEntry.targetStillPresent = true;
                                    } else {
                                        if (mode.equals("not_matched")) {
                                            skipEntry.targetGone = true;
                                        }
                                    }
                                }
                            }
                        }
                    }
                    if (matched) {
                        long now = d43.G();
                        if (ActionLogger.firstSuccessAt < 0) {
                            ActionLogger.firstSuccessAt = now;
                            long start = ActionLogger.startedAt;
                            if (0 <= start && start <= now) {
                                CategoryKeyedBuffer queue = ActionLogger.queue;
                                queue.add(now - ActionLogger.startedAt);
                            }
                        }
                    }
                }
                return UnitValue.INSTANCE;
            } case 1: {
                FontLoader fontLoader = (FontLoader) payload;
                LayoutContext layoutContext = (LayoutContext) p1;
                FontRequest key = (FontRequest) p2;
                FontStyle fontStyle = (FontStyle) p3;
                FontVariant fontVariant = (FontVariant) p4;
                TypefaceResult sourceLoface = ((DefaultFontSource) fontLoader.source).load(layoutContext, key, fontStyle.weight, fontVariant.index);
                Typeface typeface;
                if (!(sourceLoface instanceof TypefaceResult)) {
                    // 包装为新的 Scene 并挂到 cache 链首
                    Object value = (fontLoader.cache = new Scene(sourceLoface, fontLoader.cache)).value;
                    value.getClass();
                    typeface = (Typeface) value;
                } else {
                    Object value = sourceLoface.value;
                    value.getClass();
                    typeface = (Typeface) value;
                }
                return typeface;
            } case 2: {
                ManagedStateWrapper wrapper = (ManagedStateWrapper) payload;
                SQLiteDatabase database = (SQLiteDatabase) p1;
                SQLiteCursorDriver driver = (SQLiteCursorDriver) p2;
                String editTable = (String) p3;
                SQLiteQuery query = (SQLiteQuery) p4;
                query.getClass();

                BindArgs bindArgs = (BindArgs) wrapper.state;
                int[] types = bindArgs.types;
                int length = types.length;

                for (int i = 1; i < length; i++) {
                    switch (types[i]) {
                        case 1: {
                            query.bindLong(i, bindArgs.longs[i]);
                            break;
                        }
                        case 2: {
                            query.bindDouble(i, bindArgs.doubles[i]);
                            break;
                        }
                        case 3: {
                            Object str = bindArgs.strings[i];
                            str.getClass();
                            query.bindString(i, (String) str);
                            break;
                        }
                        case 4: {
                            Object bytes = bindArgs.blobs[i];
                            bytes.getClass();
                            query.bindBlob(i, (byte[]) bytes);
                            break;
                        }
                        case 5: {
                            query.bindNull(i);
                            break;
                        }
                    }
                }
                return new SQLiteCursor(driver, editTable, query);
            } default: {
                SubscriptionRef subscriptionRef = (SubscriptionRef) payload;
                MatchContext ctx = (MatchContext) p1;
                String mode2 = (String) p2;
                boolean matched2 = (boolean) p3;
                MatchActionOutcome decisionCore2 = (MatchActionOutcome) p4;

                subscriptionRef.value = new MatchDebugResult(matched2, mode2, decisionCore2, 8);

                return UnitValue.INSTANCE;
            }
        }
    }
}
