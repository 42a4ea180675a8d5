/*
 * Reports the outcome of skip attempts to analytics. Pending records wait in pendingSkips.
 * flushExpired takes out, under the instance lock, those that are old enough, and reports them
 * only after the lock is released. reportSkipResult sends each record at most once: as a confirmed
 * result when the target vanished or the page changed, otherwise as an unconfirmed one, each with
 * a JSON payload when encoding succeeds.
 */
package unnamed;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonKt;

public final class SkipReporter {
    public static final SkipReporter INSTANCE = new SkipReporter();
    public static final Json json;
    /**
     * Non-final and volatile, so a replacement client is seen across threads. reportSkipResult
     * reads it once into a local.
     */
    public static volatile AnalyticsClient analytics;
    public static final LinkedHashMap<Object, SkipRecord> pendingSkips;
    public static final HashMap<String, Long> seenKeys;

    static {
        SwitchLambda block = new SwitchLambda((byte) 4);
        json = JsonKt.Json(Json.Default, (kotlin.jvm.functions.Function1) block);
        analytics = new AnalyticsClient((byte) 2);
        pendingSkips = new LinkedHashMap<>();
        seenKeys = new HashMap<>();
    }

    public static void reportSkipResult(SkipRecord skipRecord, long j) {
        Integer zero = 0;
        // The reported flag makes reporting one-shot per record, and a discarded record is never
        // reported.
        if (!skipRecord.reported && !skipRecord.discarded) {
            skipRecord.reported = true;
            String groupName = skipRecord.groupName;
            // Empty names are swapped for fixed fallback labels only in the message text. The
            // payload still carries the raw group and rule names.
            if (groupName.length() == 0) {
                groupName = "组";
            }
            String ruleName = skipRecord.ruleName;
            if (ruleName.length() == 0) {
                ruleName = "规则";
            }
            boolean targetGone = skipRecord.targetGone;
            boolean pageChanged = skipRecord.pageChanged;
            String str3;
            // The three outcome strings are targetGone with pageChanged, targetGone alone, and
            // pageChanged alone. When neither flag is set, str3 stays null and the unconfirmed
            // branch runs.
            if (targetGone) {
                str3 = pageChanged ? "目标消失+页面切换" : "目标消失(同页规则不再命中)";
            } else if (pageChanged) {
                str3 = "页面切换";
            } else {
                str3 = null;
            }
            AnalyticsClient analyticsClient = analytics;
            String matchLabel = skipRecord.matchLabel;
            if (str3 != null) {
                // Elapsed time is clamped at 0, so j = 900 with startedAt = 1000 reports 0 ms
                // rather than -100.
                long elapsed = Math.max(0L, j - skipRecord.startedAt);
                String evidenceId = skipRecord.evidenceId;
                StringBuilder sb = Language.builderWithStrings("✅ 跳过结果确认（", matchLabel, " · ", groupName, " · ");
                Language.appendStrings(sb, ruleName, "）：", str3, " · ");
                String message = sb.append(elapsed).append("ms 内取得证据 · ").append(evidenceId).toString();
                String label = skipRecord.matchLabel;
                Serializable payload;
                // An encoding failure is caught and stored as a ResultFailure, so the event is
                // still tracked, just with a null payload.
                try {
                    payload = json.encodeToString((KSerializer) SkipPayload.Companion.serializer(), new SkipPayload(skipRecord.evidenceId, skipRecord.matchLabel, skipRecord.pageId, skipRecord.groupName, skipRecord.ruleName, str3, skipRecord.startedAt, j));
                } catch (Throwable th) {
                    payload = new ResultFailure(th);
                }
                analyticsClient.track("splash_dismissed", message, zero, label, payload instanceof ResultFailure ? null : payload);
            } else {
                String evidenceId = skipRecord.evidenceId;
                String message = Language.appendStringsToString(Language.builderWithStrings("❔ 跳过结果未确认（", matchLabel, " · ", groupName, " · "), ruleName, "）：观察窗内无后续评估证据（页面可能已切换但无规则活动）· ", evidenceId);
                String label = skipRecord.matchLabel;
                Serializable payload;
                try {
                    // The unconfirmed payload records the outcome as "none" and carries the same
                    // start and report times.
                    payload = json.encodeToString((KSerializer) SkipPayload.Companion.serializer(), new SkipPayload(skipRecord.evidenceId, skipRecord.matchLabel, skipRecord.pageId, skipRecord.groupName, skipRecord.ruleName, "none", skipRecord.startedAt, j));
                } catch (Throwable th) {
                    payload = new ResultFailure(th);
                }
                analyticsClient.track("result_unknown", message, zero, label, payload instanceof ResultFailure ? null : payload);
            }
        }
    }

    // Reports records older than 8 s, or, when forced, every record that has already started.
    public final void flushExpired(long j, boolean z) {
        LinkedHashMap linkedHashMap = pendingSkips;
        // Checking emptiness without the lock lets an empty map return at once.
        if (linkedHashMap.isEmpty()) {
            return;
        }
        ArrayList arrayList = new ArrayList();
        synchronized (this) {
            Iterator it = linkedHashMap.entrySet().iterator();
            while (it.hasNext()) {
                Object value = ((Map.Entry) it.next()).getValue();
                value.getClass();
                SkipRecord skipRecord = (SkipRecord) value;
                long j2 = j - skipRecord.startedAt;
                // With j = 10000, a record started at 1500 (age 8500) is reported. One started at
                // 5000 (age 5000) stays unless z is set. A record whose startedAt lies after j has
                // a negative age and stays even when z is set.
                if (j2 >= 8000 || (z && j2 >= 0)) {
                    // Removing through the iterator keeps the walk valid while entries are taken
                    // out.
                    it.remove();
                    arrayList.add(skipRecord);
                }
            }
        }
        // Reporting runs after the synchronized block, so tracking and encoding never hold the
        // lock.
        Iterator it2 = arrayList.iterator();
        while (it2.hasNext()) {
            reportSkipResult((SkipRecord) it2.next(), j);
        }
    }
}
