/*
 * The service a snapshot is captured through: the accessibility service and the source its
 * windows' nodes are read from.
 */
package unnamed

import android.accessibilityservice.AccessibilityService
import android.view.accessibility.AccessibilityNodeInfo

class ActionLogSerializerHolder(val service: AccessibilityService) {
    private val nodes = NodeSource()

    fun nodeSource(): NodeSource = nodes
}

/** Reads nodes of the service's windows; a read that fails (the window went away) gives none. */
class NodeSource {
    fun findNode(read: () -> AccessibilityNodeInfo?): AccessibilityNodeInfo? =
        try {
            read()
        } catch (e: RuntimeException) {
            Logger.warn("Cannot read node", e, "NodeSource.findNode")
            null
        }
}

/** The service's reads, by kind: 14 is the active window's root. */
class ServiceCallback(val service: ActionLogSerializerHolder, val kind: Int) : () -> AccessibilityNodeInfo? {
    override fun invoke(): AccessibilityNodeInfo? = when (kind) {
        14 -> service.service.rootInActiveWindow
        else -> Logger.unexpected()
    }
}
