/*
 * Collects rule-match misses per key into short observation windows and turns them into match_miss
 * entries in EventLog. record opens or reuses a window in observations, counts the miss and its
 * reason tag, and adds a group label. When a window is 8 s old or is evicted, it is settled by
 * flush into missStats. flush logs the first three windows of each group/sample signature one by
 * one, then accumulates later windows into one throttled summary written by reportMiss. record and
 * flushAll lock INSTANCE around the shared static maps; flush and reportMiss take no lock of their
 * own.
 */
package unnamed;

import java.util.AbstractCollection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonKt;

/**
 * 规则匹配未命中的观测与节流上报：按 key 累积评估轮数、原因分布与规则组，
 * 预热期逐条写入 match_miss 日志，之后按窗口聚合成"节流汇总"条目。
 */
public final class RuleMissTracker {
    /**
     * Used only as the monitor that record and flushAll synchronize on; the tracker keeps all its
     * state in static fields.
     */
    public static final RuleMissTracker INSTANCE = new RuleMissTracker();
    /**
     * Built once in the static block from Json.Default with a SwitchLambda configuration;
     * reportMiss uses it to encode MatchMissEvent into the log entry's extra payload.
     */
    public static final Json json;

    /** 正在观测中的 miss key → 当前窗口的观测。 */
    public static final LinkedHashMap observations;

    /** 已结算过的 miss key → 聚合统计；容量封顶，按插入顺序淘汰最旧。 */
    public static final LinkedHashMap missStats;

    /** 组标签缓存：同一来源只拼一次标签。 */
    public static long lastSourceId;
    /**
     * A one-entry cache paired with lastSourceId; record rebuilds the label only when the source
     * id changes.
     */
    public static String lastSourceLabel;

    /** 同 key 两次汇总上报的最小间隔。 */
    private static final long FLUSH_INTERVAL_MS = 600_000L;

    /** 同 key 累计多少个窗口强制汇总上报一次。 */
    private static final int FLUSH_ROUNDS_THRESHOLD = 150;

    /** 前几次结算逐条上报，之后才进入节流汇总。 */
    private static final int WARMUP_ROUNDS = 3;

    static {
        SwitchLambda configure = new SwitchLambda((byte) 0);
        json = JsonKt.Json(Json.Default, (kotlin.jvm.functions.Function1) configure);
        observations = new LinkedHashMap<>();
        missStats = new LinkedHashMap<>();
        // Starting at -1 with label "本地" matches the label record would build for id -1, so the
        // first call from that source is already a cache hit.
        lastSourceId = -1L;
        lastSourceLabel = "本地";
    }

    /** 写一条 match_miss 日志；stats 为 null 时写单窗口条目，否则写节流汇总条目。 */
    public static void reportMiss(String key, Observation observation, MissStats stats) {
        // Both branches build the same message shape. With null stats it reports a single live
        // window and passes null for the rounds field; otherwise it reports the accumulated
        // summary and includes accumulatedRounds.
        LinkedHashMap reasonCounts = observation.reasonCounts;
        Json json = RuleMissTracker.json;
        String noSample = "";
        if (stats == null) {
            LinkedHashSet groups = observation.groups;
            Set set = reasonCounts.entrySet();
            // Reason entries are joined with " · ", each formatted by SwitchLambda variant 1; the
            // summary branch uses variant 2.
            String reasonCountsStr = CollectionsKt.joinToString((Iterable) set, " · ", "", "", -1, "...", (kotlin.jvm.functions.Function1) new SwitchLambda((byte) 1));
            String groupsStr = StringsKt.take(CollectionsKt.joinToString(groups, " / ", "", "", -1, "...", null), 200);
            int totalCount = observation.totalCount;
            String hintTriggerKey = observation.hintTriggerKey;
            // The sample suffix appears only when the window captured a not_matched sample key;
            // otherwise the suffix is empty.
            String sampleSuffix = hintTriggerKey != null ? TextConcat.concat3(" · 样本[", hintTriggerKey, "]") : noSample;
            StringBuilder builder = new StringBuilder("❓ 规则未命中（");
            builder.append(key);
            builder.append("）：");
            builder.append(totalCount);
            builder.append(" 轮评估未命中 · 组[");
            TextAppend.append4(builder, groupsStr, "] · ", reasonCountsStr, sampleSuffix);
            String desc = builder.append(" ——上传日志可帮我们补规则")
                    .toString();
            String sampleText;
            // The event carries app id, window start, miss count, the reason map, groups converted
            // by toList, the sample key and the sample text passed through take with 160. A
            // missing sample text stays null.
            String extra = json.encodeToString((KSerializer) MatchMissEvent.Companion.serializer(),
                    new MatchMissEvent(observation.hintAppId, observation.startMs, observation.totalCount, reasonCounts,
                            CollectionsKt.toList(groups), observation.hintTriggerKey,
                            (sampleText = observation.hintSampleText) != null ? StringsKt.take(sampleText, 160) : null, null));
            EventLog.INSTANCE.log(0, "match_miss", desc, key, extra);
            return;
        }
        // Summary branch: every field comes from the accumulated stats rather than the observation
        // passed in.
        LinkedHashSet statGroups = stats.accumulatedGroups;
        LinkedHashMap statReasonCounts = stats.accumulatedReasonCounts;
        int totalCount = stats.totalCount;
        Set set = statReasonCounts.entrySet();
        String reasonCountsStr = CollectionsKt.joinToString((Iterable) set, " · ", "", "", -1, "...", (kotlin.jvm.functions.Function1) new SwitchLambda((byte) 2));
        String groupsStr = StringsKt.take(CollectionsKt.joinToString(statGroups, " / ", "", "", -1, "...", null), 200);
        int accumulatedRounds = stats.accumulatedRounds;
        long firstFlushMs = stats.firstFlushMs;
        String firstHintTriggerKey = stats.firstHintTriggerKey;
        String sampleSuffix = firstHintTriggerKey != null ? TextConcat.concat3(" · 样本[", firstHintTriggerKey, "]") : noSample;
        StringBuilder builder = new StringBuilder("❓ 规则未命中（");
        builder.append(key);
        builder.append("）：");
        builder.append(totalCount);
        builder.append(" 轮评估未命中（节流汇总：");
        builder.append(accumulatedRounds);
        builder.append(" 窗口同款 · 自 ");
        // firstFlushMs is appended as a raw epoch-millisecond number, not a formatted time.
        builder.append(firstFlushMs);
        TextAppend.append4(builder, "） · 组[", groupsStr, "] · ", reasonCountsStr);
        String desc = TextConcat.appendAndBuild(builder, sampleSuffix,
                " ——上传日志可帮我们补规则");
        String sampleText;
        String extra = json.encodeToString((KSerializer) MatchMissEvent.Companion.serializer(),
                new MatchMissEvent(stats.firstPackageName, stats.firstFlushMs, totalCount, statReasonCounts,
                        CollectionsKt.toList(statGroups), stats.firstHintTriggerKey,
                        (sampleText = stats.firstSampleText) != null ? StringsKt.take(sampleText, 160) : null,
                        Integer.valueOf(stats.accumulatedRounds)));
        EventLog.INSTANCE.log(0, "match_miss", desc, key, extra);
    }

    /**
     * 结算一个观测窗口：预热期内直接写单窗口条目；之后累加到 missStats，
     * 到达间隔、窗口数阈值或 force 时写一条节流汇总并清空累计。
     */
    public static void flush(String key, Observation observation, boolean force) {
        // A window with a zero count returns without touching missStats.
        int totalCount = observation.totalCount;
        LinkedHashSet groups = observation.groups;
        if (totalCount > 0) {
            LinkedHashMap missStats = RuleMissTracker.missStats;
            // When the map holds more than 24 keys, the first-inserted one is dropped before
            // lookup, so it never exceeds 25. If that oldest key is the one being flushed, it is
            // recreated with fresh state.
            if (missStats.size() > 24) {
                Set set = missStats.keySet();
                String oldestKey = (String) CollectionsKt.firstOrNull((Iterable) set);
                if (oldestKey != null) {
                    missStats.remove(oldestKey);
                }
            }
            Object existing = missStats.get(key);
            if (existing == null) {
                existing = new MissStats();
                missStats.put(key, existing);
            }
            MissStats stats = (MissStats) existing;
            AbstractCollection statGroups = stats.accumulatedGroups;
            LinkedHashMap statReasonCounts = stats.accumulatedReasonCounts;
            int groupsHash = groups.hashCode();
            String hintTriggerKey = observation.hintTriggerKey;
            // For example, a group-set hash of 12345 with no sample gives "12345|". Because only
            // the hash is compared, two different group sets with equal hashes count as the same
            // trajectory.
            String signature = groupsHash + "|" + (hintTriggerKey == null ? "" : hintTriggerKey);
            long lastFlushMs = observation.lastFlushMs;
            // 组或样本变化视为另一条轨迹，整个聚合状态重置
            if (!signature.equals(stats.seenKey)) {
                stats.seenKey = signature;
                stats.cachedRounds = 0;
                stats.accumulatedRounds = 0;
                stats.totalCount = 0;
                stats.firstFlushMs = 0L;
                stats.firstPackageName = null;
                statReasonCounts.clear();
                statGroups.clear();
                stats.firstHintTriggerKey = null;
                stats.firstSampleText = null;
            }
            // Warmup: the first three windows after a signature reset are each logged
            // individually. lastReportMs is set to the window's last miss time, so the interval
            // for the first summary is measured from the last warmup report.
            int cachedRounds = stats.cachedRounds;
            if (cachedRounds < WARMUP_ROUNDS) {
                stats.cachedRounds = cachedRounds + 1;
                stats.lastReportMs = lastFlushMs;
                reportMiss(key, observation, null);
                return;
            }
            // rounds equal to 1 marks the first window accumulated since a reset or report; its
            // start time and app id become the summary's origin.
            int rounds = ++stats.accumulatedRounds;
            stats.totalCount += observation.totalCount;
            if (rounds == 1) {
                stats.firstFlushMs = observation.startMs;
                stats.firstPackageName = observation.hintAppId;
            }
            for (Map.Entry entry : (Set<Map.Entry>) observation.reasonCounts.entrySet()) {
                String reason = (String) entry.getKey();
                Integer count = ((Number) entry.getValue()).intValue();
                StatsCountSum sumFunction = StatsCountSum.INSTANCE;
                // Reason counts are summed into the accumulated map through CountMergeLambda
                // variant 1.
                statReasonCounts.merge(reason, count, new CountMergeLambda((byte) 1));
            }
            statGroups.addAll(groups);
            // The first sample seen stays in the stats until the next report or reset; later
            // samples do not replace it.
            if (stats.firstHintTriggerKey == null) {
                String sampleKey = observation.hintTriggerKey;
                if (sampleKey != null) {
                    stats.firstHintTriggerKey = sampleKey;
                    stats.firstSampleText = observation.hintSampleText;
                }
            }
            // For example, if the last report was at t, a window whose last miss is at t+600000
            // triggers a summary. So does the 150th accumulated window, or any call with force.
            if (force || lastFlushMs - stats.lastReportMs >= FLUSH_INTERVAL_MS
                    || stats.accumulatedRounds >= FLUSH_ROUNDS_THRESHOLD) {
                stats.lastReportMs = lastFlushMs;
                reportMiss(key, observation, stats);
                // Only the accumulated fields are cleared. seenKey and cachedRounds survive, so
                // the same signature stays past warmup and goes straight back to accumulating.
                stats.accumulatedRounds = 0;
                stats.totalCount = 0;
                stats.firstFlushMs = 0L;
                stats.firstPackageName = null;
                statReasonCounts.clear();
                statGroups.clear();
                stats.firstHintTriggerKey = null;
                stats.firstSampleText = null;
                return;
            }
        }
    }

    /**
     * 记录一次规则匹配未命中。defaultMask 的 0x20 / 0x40 / 0x80 位表示
     * hintTriggerKey / hintSampleText / sampleId 取默认值 null。
     */
    public static void record(long sourceId, String sourceLabel, String key, String reasonTag,
            boolean enabledStateMismatch, String hintTriggerKey, String hintSampleText, Integer sampleId,
            String packageName, int defaultMask) {
        RuleMissTracker instance = RuleMissTracker.INSTANCE;
        Integer dedupeId = null;
        String sampleKey;
        // Each defaultMask bit replaces its argument with null. For example, mask 0x60 drops the
        // sample key and text but keeps sampleId.
        if ((defaultMask & 0x20) != 0) {
            sampleKey = null;
        } else {
            sampleKey = hintTriggerKey;
        }
        String sampleText = (defaultMask & 0x40) != 0 ? null : hintSampleText;
        if ((defaultMask & 0x80) == 0) {
            dedupeId = sampleId;
        }
        // The timestamp is taken before any lock, so it can be slightly older than the moment the
        // state is updated.
        long now = System.currentTimeMillis();
        // A null key is ignored entirely.
        if (key == null) {
            return;
        }
        synchronized (instance) {
            evaluate: {
                // A state mismatch discards both the live window and the accumulated stats for the
                // key without reporting anything.
                if (enabledStateMismatch) {
                    RuleMissTracker.observations.remove(key);
                    missStats.remove(key);
                } else {
                    Long seenAt;
                    // SkipReporter's lock is taken while INSTANCE's lock is held, so this code
                    // fixes a lock order between the two.
                    synchronized (SkipReporter.INSTANCE) {
                        seenAt = (Long) SkipReporter.seenKeys.get(key);
                    }
                    // 12s 内已由 SkipReporter 记过的 key 不再重复累积
                    if (seenAt == null || now - seenAt >= 12000L) {
                        LinkedHashMap observations = RuleMissTracker.observations;
                        // The evicted window is still settled with flush(false), so its misses
                        // reach missStats instead of being lost.
                        if (observations.size() > 24) {
                            Set set = observations.keySet();
                            String oldestKey = (String) CollectionsKt.firstOrNull((Iterable) set);
                            if (oldestKey == null) {
                                break evaluate;
                            }
                            Object evicted = observations.remove(oldestKey);
                            flush(oldestKey, (Observation) evicted, false);
                        }
                        Object existing = observations.get(key);
                        if (existing == null) {
                            Observation created = new Observation();
                            existing = created;
                            created.startWindow(now, packageName);
                            observations.put(key, existing);
                        }
                        Observation observation = (Observation) existing;
                        // 窗口满 8s 先结算，再开新窗口
                        if (now - observation.startMs >= 8000L) {
                            flush(key, observation, false);
                            observation.startWindow(now, packageName);
                        }
                        // lastFlushMs actually holds the time of the latest miss in the window;
                        // flush uses it as its clock for throttling.
                        observation.lastFlushMs = now;
                        observation.totalCount++;
                        Map reasonCounts = observation.reasonCounts;
                        Integer one = 1;
                        ObservationCountSum sumFunction = ObservationCountSum.INSTANCE;
                        // The reason tag is counted on every call, even when a repeated sampleId
                        // skips the group and sample updates below.
                        reasonCounts.merge(reasonTag, one, new CountMergeLambda((byte) 0));
                        // A sampleId already seen in this window adds no group and no sample. A
                        // null id always passes.
                        if (dedupeId == null || observation.sampleIds.add(dedupeId)) {
                            AbstractCollection groups = observation.groups;
                            String groupLabel;
                            // For example, source 7 gives "订阅7", while -1 and -2 give "本地". The
                            // stored entry is the label plus "·" plus sourceLabel, or "?" when
                            // sourceLabel is null.
                            if (sourceId == RuleMissTracker.lastSourceId) {
                                groupLabel = RuleMissTracker.lastSourceLabel;
                            } else {
                                if (sourceId != -2L && sourceId != -1L) {
                                    groupLabel = "订阅" + sourceId;
                                } else {
                                    groupLabel = "本地";
                                }
                                RuleMissTracker.lastSourceId = sourceId;
                                RuleMissTracker.lastSourceLabel = groupLabel;
                            }
                            groups.add(groupLabel + "·" + (sourceLabel == null ? "?" : sourceLabel));
                            // Only not_matched misses supply the sample, and the first one in the
                            // window wins.
                            if (reasonTag.equals("not_matched") && observation.hintTriggerKey == null
                                    && sampleKey != null) {
                                observation.hintTriggerKey = sampleKey;
                                observation.hintSampleText = sampleText;
                            }
                        }
                    }
                }
            }
        }
    }

    /** 强制结算所有正在观测的 key。 */
    public final void flushAll() {
        // Each entry is removed before being flushed with force set, so every window with a
        // nonzero count is reported (individually while still in warmup) and observations ends
        // empty.
        synchronized (this) {
            Iterator iterator = RuleMissTracker.observations.entrySet().iterator();
            while (iterator.hasNext()) {
                Map.Entry entry = (Map.Entry) iterator.next();
                iterator.remove();
                String key = (String) entry.getKey();
                flush(key, (Observation) entry.getValue(), true);
            }
        }
    }
}
