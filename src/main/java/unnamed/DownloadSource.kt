/*
 * One place a download can come from: its URL (path), the key its route score is kept under, and
 * the id that tells it apart from the other sources of the same download (its URL).
 */
package unnamed

class DownloadSource(@JvmField val path: String, @JvmField val routeKey: String) {
    @JvmField
    val id: String = path

    override fun toString(): String = "DownloadSource($path)"
}
