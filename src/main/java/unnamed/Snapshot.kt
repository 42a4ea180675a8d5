/*
 * A saved snapshot as the app's database lists it (table snapshot): its id (the capture time in
 * milliseconds), the app and activity it shows, and the screen's size and orientation. Its files
 * (the node tree and the screenshot) sit in SnapshotStore's directory for the id.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class Snapshot(
    val id: Long,
    val appId: String,
    val activityId: String?,
    val screenWidth: Int,
    val screenHeight: Int,
    val isLandscape: Boolean,
) {
    companion object : SnapshotCompanion()
}

/** Snapshot's companion, which the serialization plugin gives serializer(). */
open class SnapshotCompanion
