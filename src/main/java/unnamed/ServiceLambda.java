/*
 * The accessibility service's lazy values and lifecycle callbacks, chosen by kind: 0 builds its
 * event dispatcher, 1 gets its WindowManager, 2 runs on create and 3 on destroy, where the
 * instance, if it is the current one, clears the published state, and its work is cancelled.
 */
package unnamed;

import android.content.Context;

public final class ServiceLambda implements ValueProvider2 {
    public final GkdA11yService service;
    public final byte kind;

    public ServiceLambda(GkdA11yService service, byte kind) {
        this.service = service;
        this.kind = kind;
    }

    @Override
    public final Object supply() {
        GkdA11yService service = this.service;
        switch (this.kind) {
            case 0:
                return new EventDispatcher(service);
            case 1:
                return service.getSystemService(Context.WINDOW_SERVICE);
            case 2:
                LogSink.debug("a11y service created: " + service.getClass().getSimpleName());
                return kotlin.Unit.INSTANCE;
            default:
                if (GkdA11yService.serviceFlow.getValue() == service) {
                    GkdA11yService.serviceFlow.set(null);
                    GkdA11yService.connectedFlow.set(Boolean.FALSE);
                }
                kotlinx.coroutines.Job job = service.currentJob;
                if (job != null) {
                    job.cancel(null);
                }
                RangeUtil.cancel(service.serviceScope, null);
                return kotlin.Unit.INSTANCE;
        }
    }
}
