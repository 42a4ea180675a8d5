/*
 * The capture of one snapshot, run in the scope AccessibilitySnapshotLoader opens: while the
 * screenshot is taken (unless skipped), the node tree under the root is read breadth first; the
 * snapshot's files go to SnapshotStore and its row to the app's database, and the result tells the
 * snapshot, what became of the screenshot and the auto-export setting. A failed row write removes
 * the files again.
 */
package unnamed

import android.graphics.Bitmap
import android.graphics.Rect
import android.view.accessibility.AccessibilityNodeInfo
import java.io.ByteArrayOutputStream
import java.util.ArrayDeque
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext

class SnapshotScan(
    val appId: String,
    val activityId: String?,
    val screenSize: Long,
    val isLandscape: Boolean,
    val root: AccessibilityNodeInfo,
    val service: ActionLogSerializerHolder,
    val skipScreenshot: Boolean,
    val options: SnapshotOptions,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        val screenshot = scope.async { takeScreenshot() }
        val nodes = readNodes(root)
        val snapshot = Snapshot(
            nextId(),
            appId,
            activityId,
            (screenSize ushr 32).toInt(),
            screenSize.toInt(),
            isLandscape,
        )
        val (status, png) = screenshot.await()
        val files = withContext(Dispatchers.IO) { SnapshotStore.save(SnapshotData(snapshot, nodes), png) }
        val dao = AppDatabaseAccess.shared.snapshotDao()
        try {
            suspendCoroutineUninterceptedOrReturn<Any?> {
                DbSupport.performSuspending(it, SnapshotDaoLambda(dao, arrayOf(snapshot), null, 1), dao.database, false, true)
            }
        } catch (e: Throwable) {
            files.directory.deleteRecursively()
            throw e
        }
        return SnapshotCaptureResult(snapshot, status, options.autoExport)
    }

    private companion object {
        private val lastId = java.util.concurrent.atomic.AtomicLong()

        /** The capture time in milliseconds, made later than the last id when two captures share a millisecond. */
        fun nextId(): Long = lastId.updateAndGet { maxOf(it + 1, System.currentTimeMillis()) }
    }

    /** The screenshot's outcome and its PNG data, when one was taken. */
    private suspend fun takeScreenshot(): Pair<ScreenshotStatus, ByteArray?> {
        if (skipScreenshot) {
            return ScreenshotStatus.Skipped to null
        }
        val source = options.screenshot ?: return ScreenshotStatus.Unavailable to null
        val bitmap = try {
            source.take()
        } catch (e: kotlinx.coroutines.CancellationException) {
            throw e
        } catch (e: Exception) {
            Logger.warn("Cannot take screenshot", e, "SnapshotScan.takeScreenshot")
            return ScreenshotStatus.Failed to null
        } ?: return ScreenshotStatus.Unavailable to null
        val out = ByteArrayOutputStream()
        if (!bitmap.compress(Bitmap.CompressFormat.PNG, 100, out)) {
            return ScreenshotStatus.Failed to null
        }
        return ScreenshotStatus.Saved to out.toByteArray()
    }

    /** The tree under root, breadth first; a child the service can no longer give is left out with its subtree. */
    private fun readNodes(root: AccessibilityNodeInfo): List<SnapshotNode> {
        val nodes = ArrayList<SnapshotNode>()
        // Each entry: the node, its parent's id, its depth and its index among the parent's children.
        val queue = ArrayDeque<Array<Any>>()
        queue.add(arrayOf(root, -1, 0, 0))
        val bounds = Rect()
        while (queue.isNotEmpty()) {
            val (item, pid, depth, index) = queue.poll()!!
            val node = item as AccessibilityNodeInfo
            val id = nodes.size
            node.getBoundsInScreen(bounds)
            val childCount = node.childCount
            nodes.add(
                SnapshotNode(
                    id,
                    pid as Int,
                    depth as Int,
                    index as Int,
                    node.className?.toString(),
                    node.viewIdResourceName,
                    node.text?.toString(),
                    node.contentDescription?.toString(),
                    node.isClickable,
                    node.isVisibleToUser,
                    bounds.left,
                    bounds.top,
                    bounds.right,
                    bounds.bottom,
                    childCount,
                ),
            )
            for (i in 0 until childCount) {
                val child = service.nodeSource().findNode { node.getChild(i) } ?: continue
                queue.add(arrayOf(child, id, depth + 1, i))
            }
        }
        return nodes
    }
}
