/*
 * The saved state of a migration of the app's data from external storage: the external files dir
 * it reads, the files it copies (snapshotted before any copy), whether the copy completed, and the
 * history directories moved since, with their progress. It is written before copying starts and
 * again when the copy has completed, so an interrupted start resumes it.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
class MigrationState(
    @JvmField val externalPath: String,
    @JvmField val entries: List<FileEntry>,
    @JvmField val completed: Boolean,
    @JvmField val directories: Map<DirectoryRef, JournalProgress>,
) {
    companion object {
        /**
         * copy(completed = true) in the compiled form the migration calls: the mask's clear bit 4
         * marks completed as the value given; the other fields are kept.
         */
        @JvmStatic
        fun copy(state: MigrationState, unused: Any?, mask: Int): MigrationState =
            MigrationState(state.externalPath, state.entries, if (mask and 4 != 0) state.completed else true, state.directories)
    }
}
