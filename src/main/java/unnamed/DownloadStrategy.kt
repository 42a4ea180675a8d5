/*
 * How a download runs: ranges of chunkSize bytes with workersPerSource workers on each source when
 * several sources serve ranges, and whether a stream too slow for its 30 s sample is dropped for the
 * next source (checkLimits).
 */
package unnamed

enum class DownloadStrategy(val chunkSize: Long, val workersPerSource: Int, val checkLimits: Boolean) {
    STANDARD(1L shl 20, 2, true),
}
