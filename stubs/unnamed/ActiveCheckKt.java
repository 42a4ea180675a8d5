/* Stand-in for Compose's graphics helpers under the merged name the first commit calls: toRect is IntRect.toAndroidRect, withShadow a text style's copy with a shadow, parse ktor's ContentType.parse, resolveMotionSpec Material's motion scheme; toCompletable, startCollect and cancelJob are kotlinx.coroutines' job helpers, job and checkActive the automator switching's watcher and check, bindService the app's binding of its accessibility service; checkPermission is androidx.core's ContextCompat.checkSelfPermission. */
package unnamed;

import android.graphics.Rect;
import kotlin.jvm.internal.Ref;

public class ActiveCheckKt {
    /** The automator's top-app watcher running now (AutomatorServiceSwitching), null before the first. */
    public static JobHandle job;

    public static int checkPermission(android.content.Context context, String permission) {
        return context.checkPermission(permission, android.os.Process.myPid(), android.os.Process.myUid());
    }

    /** Whether the accessibility service is connected. */
    public static boolean checkActive() {
        return ServiceStatus.state.getValue() == ConnectionState.Connected;
    }

    /** kotlinx.coroutines' CoroutineContext.job. */
    public static kotlinx.coroutines.Job toCompletable(kotlin.coroutines.CoroutineContext context) {
        return kotlinx.coroutines.JobKt.getJob(context);
    }

    /** Job.invokeOnCompletion(onCancelling, invokeImmediately = true, handler). */
    public static kotlinx.coroutines.DisposableHandle startCollect(kotlinx.coroutines.Job job, boolean onCancelling, kotlin.jvm.functions.Function1<? super Throwable, kotlin.Unit> handler) {
        return job.invokeOnCompletion(onCancelling, true, handler);
    }

    /** kotlinx.coroutines' CoroutineContext.cancel(cause). */
    public static void cancelJob(kotlin.coroutines.CoroutineContext context, java.util.concurrent.CancellationException cause) {
        kotlinx.coroutines.JobKt.cancel(context, cause);
    }

    /** As an outline of a Compose shape: its bounds (null for none). */
    public unnamed.Rect bounds;

    public unnamed.Rect getBounds() {
        return bounds;
    }

    /** As a selection control's checker: the item chosen for the value, the value itself when it is among the items, else the first item. */
    public Object select(Object value, java.util.List items) {
        if (items.contains(value)) {
            return value;
        }
        return items.isEmpty() ? null : items.get(0);
    }

    /** kotlinx.coroutines' ensureActive(context): throws the job's cancellation when it is cancelled. */
    public static void ensureActive(kotlin.coroutines.CoroutineContext context) {
        kotlinx.coroutines.JobKt.ensureActive(context);
    }

    public static Rect toRect(PixelRect rect) {
        return new Rect(rect.left, rect.top, rect.right, rect.bottom);
    }

    public static TextStyle withShadow(TextStyle style, float blur, float offset) {
        TextStyle copy = new TextStyle(style.family, style.base, style.color);
        copy.shadowBlur = blur;
        copy.shadowOffset = offset;
        return copy;
    }

    /** ktor's ContentType.parse: "type/subtype" with any parameters after ';'. */
    public static ContentSpec parse(String value) throws RangeException {
        String head = value.split(";", 2)[0].trim();
        int slash = head.indexOf('/');
        if (slash <= 0 || slash == head.length() - 1) {
            throw new RangeException("Bad content type: " + value);
        }
        return new ContentSpec(head.substring(0, slash), head.substring(slash + 1), null);
    }

    /** Material's motion scheme: the spring of a motion token. */
    public static MotionSpec resolveMotionSpec(MotionToken token, GroupRecorder composer) {
        return token == MotionToken.FastSpatial ? new MotionSpec(0.9f, 1400f) : new MotionSpec(1f, 3800f);
    }

    /**
     * The app's suspend function that binds its accessibility service of the component (null:
     * A11yService): already connected, it is bound; else, when enable, the component joins the
     * system's enabled services (this needs WRITE_SECURE_SETTINGS), and when awaitConnected the
     * call waits (label 1) until a service of that class connects. Gives whether it is connected.
     * The frame keeps the service connected before (otherComponent) and the one found (ref, service).
     */
    public static Object bindService(android.content.ComponentName component, boolean enable, boolean awaitConnected, kotlin.coroutines.Continuation continuation) {
        BindServiceContinuation frame;
        if (continuation instanceof BindServiceContinuation && (((BindServiceContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
            frame = (BindServiceContinuation) continuation;
            frame.label -= Integer.MIN_VALUE;
        } else {
            frame = new BindServiceContinuation((Continuation2) continuation);
        }
        Object result = frame.result;
        switch (frame.label) {
            case 0: {
                CoroutineUtil.throwOnFailure(result);
                li.gkd.app.App app = AppHolder.get();
                frame.component = component != null ? component : new android.content.ComponentName(app, li.gkd.app.service.A11yService.class);
                frame.enabled = enable;
                frame.connected = awaitConnected;
                GkdA11yService current = ServiceRegistry.currentService();
                frame.otherComponent = current != null ? new android.content.ComponentName(current, current.getClass()) : null;
                if (frame.component.equals(frame.otherComponent)) {
                    frame.service = current;
                    return true;
                }
                if (enable) {
                    java.util.Set<android.content.ComponentName> services = app.getEnabledServices();
                    services.add(frame.component);
                    try {
                        app.setEnabledServices(services);
                    } catch (SecurityException e) {
                        return false;
                    }
                }
                if (!awaitConnected) {
                    return false;
                }
                Ref.ObjectRef ref = new Ref.ObjectRef();
                frame.ref = ref;
                String className = frame.component.getClassName();
                frame.label = 1;
                result = kotlinx.coroutines.flow.FlowKt.first(GkdA11yService.serviceFlow.flow, (service, next) -> {
                    boolean found = service != null && service.getClass().getName().equals(className);
                    if (found) {
                        ref.element = service;
                    }
                    return found;
                }, frame);
                if (result == CoroutineState.COROUTINE_SUSPENDED) {
                    return result;
                }
                break;
            }
            case 1:
                CoroutineUtil.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        frame.service = (GkdA11yService) frame.ref.element;
        return frame.service != null;
    }
}
