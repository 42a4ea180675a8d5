/*
 * Deferred task that records a telemetry value with its timestamp. It records only while the
 * holder is active, its dispatcher is still current and main settings are enabled. It always
 * returns Unit.INSTANCE.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ServiceStateTask implements Function0 {
    public final StateHolder enabled;
    public final long timestamp;
    public final int mode;
    public final GestureDispatcher state;

    public ServiceStateTask(StateHolder enabled, GestureDispatcher state, int mode, long timestamp) {
        this.enabled = enabled;
        this.state = state;
        this.mode = mode;
        this.timestamp = timestamp;
    }

    @Override
    public final Object invoke() {
        boolean active = this.enabled.active;
        Unit unit = Unit.INSTANCE;
        // Identity comparison: a task created for a dispatcher that has since been replaced
        // records nothing.
        if (active && DispatcherHolder2.current.getValue() == this.state) {
            SettingsManager settings = SettingsManager.INSTANCE;
            if (((SettingsState) SettingsManager.getMainStore().state.getValue()).enableMatch) {
                Object obj = TelemetryUtil.INSTANCE;
                int i = this.mode;
                // mode 0 records false, mode 1 records true, anything else records null
                TelemetryUtil.record(i != 0 ? (i != 1 ? null : Boolean.TRUE) : Boolean.FALSE, this.timestamp);
            }
        }
        return unit;
    }
}
