/*
 * Task that first marks the controller via l(null, TRUE). When enabled, it also formats a message
 * from a template and launches a ToastTask with it on the main scope. It always returns Unit.INSTANCE.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public final class ScheduledUpdateTask implements Function0 {
    public final y25 controller;
    public final String tag;
    public final boolean enabled;
    public final ResourceEntry messageSource;

    public ScheduledUpdateTask(y25 controller, boolean enabled, ResourceEntry messageSource, String tag) {
        this.controller = controller;
        this.enabled = enabled;
        this.messageSource = messageSource;
        this.tag = tag;
    }

    @Override
    public final Object invoke() {
        Boolean done = Boolean.TRUE;
        y25 controller = this.controller;
        controller.getClass();
        controller.l(null, done);
        if (this.enabled) {
            ResourceEntry template = (ResourceEntry) ResourceHolder.messageTemplate.getValue();
            Object[] args = new Object[1];
            Object[] noArgs = new Object[0];
            // The message source is resolved with no arguments and its text becomes the single
            // argument filled into the template.
            args[0] = et4.i(this.messageSource, noArgs);
            String str = et4.i(template, args);
            str.getClass();
            CoroutineScope coroutineScopeMainScope = AppHolder.mainScope();
            CoroutineDispatcher dispatcher = Dispatchers.getDefault();
            // Launches with Dispatchers.getMain().getImmediate() as context; the local dispatcher above is not passed.
            m63.C(coroutineScopeMainScope, Dispatchers.getMain().getImmediate(), null, new ToastTask(str, false, this.tag, null), 2);
        }
        return Unit.INSTANCE;
    }
}
