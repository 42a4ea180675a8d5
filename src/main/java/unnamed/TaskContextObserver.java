/*
 * Checks, when supplied, whether an earlier task observation is still current and records the
 * outcome. It compares the captured request id with the global counter, the captured dispatcher
 * with the current one, and the captured page with PageTracker's current page. The first mismatch
 * gives the reason that is recorded. If all match, it records that the result was applied and
 * reports the component's package and class as the top activity (TopActivity.log). It always returns
 * UnitValue.INSTANCE.
 */
package unnamed;

import android.content.ComponentName;

public final class TaskContextObserver implements ValueProvider2 {
    public final long requestId;
    public final Object pageState;
    public final ComponentName component;
    private final ComponentName targetComponent;
    public final GestureDispatcher taskContext;
    public final TraceLogger taskSink;
    public final String taskTag;

    public TaskContextObserver(long requestId, GestureDispatcher taskContext, Object pageState, ComponentName sinkComponent, ComponentName targetComponent, TraceLogger taskSink, String taskTag) {
        this.requestId = requestId;
        this.taskContext = taskContext;
        this.pageState = pageState;
        this.component = sinkComponent;
        this.targetComponent = targetComponent;
        this.taskSink = taskSink;
        this.taskTag = taskTag;
    }

    @Override
    public final Object supply() {
        long id;
        String reason;
        // The checks run in a fixed order: a newer request wins over a changed dispatcher, which
        // wins over a changed page. For example, a new request together with a new page records
        // only "task_request_superseded".
        id = TaskTelemetry.requestCounter.get();
        if (this.requestId != id) {
            reason = "task_request_superseded";
        }
        else if (DispatcherHolder2.current.getValue() != this.taskContext) {
            reason = "task_context_changed";
        }
        else {
            if (this.pageState != PageTracker.INSTANCE.currentPage()) {
                reason = "task_page_changed";
            }
            else {
                reason = null;
            }
        }
		ComponentName component = this.component;
		long requestId = this.requestId;
		String taskTag = this.taskTag;
		TraceLogger taskSink = this.taskSink;

        if (reason != null) {
            TaskTelemetry.record(taskSink, requestId, taskTag, reason, component);
        }
        else {
            TaskTelemetry.record(taskSink, requestId, taskTag, "task_result_applied", component);
            String packageName = this.targetComponent.getPackageName();
            // The package name must not be null before it is reported.
            packageName.getClass();
            TopActivity.log(
				packageName,
				this.targetComponent.getClassName(),
				LogLevels.DEFAULT,
			    null,
			    null,
			    null,
			    "li.gkd.app.priv.CompatTaskStackListener.observeTask(CompatTaskStackListener.kt:90)",
			    56
			);
        }
        return UnitValue.INSTANCE;
    }
}
