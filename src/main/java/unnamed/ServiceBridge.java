/*
 * What the matching engine needs from the service it runs in: shutting it down, its event types,
 * its event dispatcher, a screenshot, its scope, the active window's root and the windows, and
 * which kind of service it is.
 */
package unnamed;

import android.view.accessibility.AccessibilityNodeInfo;

import java.util.List;

public interface ServiceBridge {
    void shutdown(boolean z);

    Integer getEventTypes();

    EventDispatcher getDispatcher();

    Object waitForReady(ResumeTarget resumeTarget);

    TaskScope getServiceScope();

    /** getServiceScope under the name the match host's root read calls. */
    default TaskScope getScope() {
        return getServiceScope();
    }

    AccessibilityNodeInfo getActiveRoot();

    List getWindowInfos();

    ServiceMode getAppInfo();
}
