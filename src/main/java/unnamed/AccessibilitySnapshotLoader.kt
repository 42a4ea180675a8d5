/*
 * Coroutine body that captures the current window for a scan. It finds a root node through the
 * service and works out which known app entry matches the node's package. It also measures the
 * screen size and orientation. All of this goes into a SnapshotScan handed to RangeUtil.runScoped.
 * On a resume after that call suspended, the result passed in becomes the final value.
 */
package unnamed

import android.content.res.Configuration
import android.graphics.Point

class AccessibilitySnapshotLoader(
    val service: ActionLogSerializerHolder,
    val filterFlag: Boolean,
    val options: SnapshotOptions,
    continuation: Continuation<*>?
) : SuspendLambdaBase(1, continuation), Target {

    var started = false

    override fun invoke(value: Any?): Any? =
        (create(value as Continuation<*>) as AccessibilitySnapshotLoader).invokeSuspend(Unit)

    override fun create(continuation: Continuation<*>): Continuation<*> =
        AccessibilitySnapshotLoader(
            service,
            filterFlag,
            options,
            continuation
        )

    override fun invokeSuspend(result: Any?): Any? {
        val started = this.started
        if (started) {
            if (started) {
                throwOnFailure(result)
                // The result of runScoped from the suspended run becomes this coroutine's result.
                return result
            }
            throwIllegalState("call to 'resume' before 'invoke' with coroutine")
            return null
        }
        throwOnFailure(result)

        // No root node means there is nothing to scan, so the call fails with
        // SnapshotNodesUnavailable.
        val root = service.nodeSource().findNode(ServiceCallback(service, 14))
            ?: throw ActionLogException(ActionLogError.SnapshotNodesUnavailable, null, 6)
        val packageName = root.packageName.toString()
        val snapshot = AppEntryStore.entries.value as AppEntryPair
        var primary = snapshot.primary
        var entryName: String? = null
        if (primary != null) {
            // The primary entry only counts while a session is active and it matches the package
            if (SessionState.current.value == null || !ObjectUtil.areEqual(primary.packageName, packageName)) {
                primary = null
            }
            if (primary != null) {
                entryName = primary.name
            }
        }
        if (entryName == null) {
            // Falls back to the secondary entry's name only when its package matches, otherwise
            // the name stays null. For example, with no active session the primary is dropped and
            // a matching secondary supplies the name.
            entryName = snapshot.secondary.takeIf { ObjectUtil.areEqual(it.packageName, packageName) }?.name
        }
        // The window metrics bounds are used when available; otherwise the default display's real
        // size is used. Either way, width and height are packed into one value by SizeUtil.pack.
        val screenSize = if (Logger.hasWindowMetrics) {
            val bounds = AppHolder.instance().windowManager().currentWindowMetrics.bounds
            SizeUtil.pack(bounds.width(), bounds.height())
        } else {
            val point = Point()
            AppHolder.instance().defaultDisplay().getRealSize(point)
            SizeUtil.pack(point.x, point.y)
        }
        val isLandscape = AppHolder.instance().resources.configuration.orientation ==
            Configuration.ORIENTATION_LANDSCAPE
        val session = SnapshotScan(
            packageName,
            entryName,
            screenSize,
            isLandscape,
            root,
            service,
            filterFlag,
            options,
            null
        )
        // Set before the call, so a resume takes the early branch instead of scanning again.
        this.started = true
        val outcome = RangeUtil.runScoped(this, session)
        val suspended = CoroutineState.COROUTINE_SUSPENDED
        if (outcome == suspended) {
            return suspended
        }
        return outcome
    }
}
