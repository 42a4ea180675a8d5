/* How far a history directory's move from external storage got: the files it moved. */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class JournalProgress(
    @JvmField val movedFiles: Int,
)
