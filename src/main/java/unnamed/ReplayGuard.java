/*
 * Watches for actions that seem to have had no effect: the last action of each rule that acted
 * (cache, by rule key, at most 64, written by PrefetchClickAction) and how often the rule matched
 * again after it (DispatchTask kind 0), with the client the warnings go to. The instance is the
 * lock.
 */
package unnamed;

import java.util.LinkedHashMap;

public final class ReplayGuard {
    public static final ReplayGuard INSTANCE = new ReplayGuard();
    public static final LinkedHashMap cache = new LinkedHashMap();
    public static final AnalyticsClient reporter = new AnalyticsClient((byte) 3);

    private ReplayGuard() {
    }
}
