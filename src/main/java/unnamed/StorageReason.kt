/* Why the app's data lives where it does, as the startup selection records it. */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
enum class StorageReason {
    /** An earlier start left the marker: internal storage, external storage not looked at. */
    InternalMarkerExists,

    /** The system gave no external files dir: internal storage from now on. */
    ExternalNullFallback,

    /** External storage held none of the app's data: internal storage from now on. */
    ExternalEmpty,

    /** External storage held the app's data, migrated into internal storage. */
    ExternalMigration,
}
