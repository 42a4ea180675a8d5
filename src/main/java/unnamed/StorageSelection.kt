/*
 * Where a start settled the app's data: internal is set when the marker of an earlier start
 * decided it; path is the directory the data lives in, externalPath the external files dir looked
 * at (if any) and markerCreated whether this start created the marker.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class StorageSelection(
    @JvmField val internal: Boolean,
    @JvmField val externalPath: String?,
    @JvmField val reason: StorageReason,
    @JvmField val markerCreated: Boolean?,
    @JvmField val path: String,
)
