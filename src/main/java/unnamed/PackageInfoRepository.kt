/*
 * The installed apps' list as a coroutine awaits its update (SuspendDispatch kind 0, when packages
 * change): AppInfoRepository's update of those packages, joined by the caller's coroutine.
 */
package unnamed

object PackageInfoRepository {
    /**
     * Rebuilds the list for appIds (all apps when null) and waits for it, for a frame that passes
     * its continuation; bit 4 of mask leaves otherUsersOnly at its default, false.
     */
    @JvmStatic
    fun updatePackages(source: String, appIds: Set<*>?, continuation: Any?, mask: Int, otherUsersOnly: Boolean = false): Any? =
        callSuspend(continuation) {
            @Suppress("UNCHECKED_CAST")
            AppInfoRepository.update(appIds as Set<String>?, mask and 4 == 0 && otherUsersOnly, source).join()
        }
}
