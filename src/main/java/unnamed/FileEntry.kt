/* One file of a data migration: its path relative to the external files dir and the data path it lies under (e.g. "db"). */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class FileEntry(
    @JvmField val relativePath: String,
    @JvmField val root: String,
)
