/*
 * Captures the arguments of a ResultExt.process call so it can be run again later as a function of
 * a composer and flags.
 */
package unnamed;

import kotlin.Unit;

public final class EngineInvoker implements SuspendFunction2 {
    public final Scope2 scope;
    public final Config config;
    public final FlowSpec flow;
    public final EventHandler handler;
    public final Logger2 logger;
    public final Options options;
    public final int changed;

    public EngineInvoker(Scope2 scope2, Config config, FlowSpec flow, EventHandler handler, Logger2 logger2, Options options, int changed) {
        this.scope = scope2;
        this.config = config;
        this.flow = flow;
        this.handler = handler;
        this.logger = logger2;
        this.options = options;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        Sample sample = (Sample) composer;
        ((Integer) flags).getClass();
        // The incoming flags are only null-checked and then ignored; the flags come from changed
        // with bit 1 set, so for example changed 4 is passed as 5 into computeFlags.
        int updatedFlags = DeviceInfoProvider.computeFlags(this.changed | 1);
        ResultExt.process(this.scope, this.config, this.flow, this.handler, this.logger, this.options, sample, updatedFlags);
        return Unit.INSTANCE;
    }
}
