/* A record the app keeps in its database, keyed by id (a start time), name (a tag) and kind; data and text are its content. */
package unnamed

data class StoredRecord(
    val id: Long,
    val name: String,
    val kind: Int,
    val data: String? = null,
    val text: String = "",
)
