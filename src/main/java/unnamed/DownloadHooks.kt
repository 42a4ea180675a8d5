/*
 * The one-argument callbacks of the update download, told apart by kind: 0 gives a URL's route key,
 * 1 publishes a progress to QoState and the notification, 2 checks the finished file against the
 * sha256 the release names (deleting it and throwing on a mismatch), 4 sets the phase.
 */
package unnamed

import java.io.File
import java.security.MessageDigest

class DownloadHooks(private val kind: Int) : cg1 {
    override fun G(argument: Any?): Any? {
        when (kind) {
            0 -> return RouteKeys.keyFor(argument as String)
            1 -> {
                val progress = argument as DownloadProgress
                QoState.progress = progress
                QoState.state = "downloading"
                UpdateNotification.showProgress(progress)
            }
            2 -> {
                val file = argument as File
                val expected = QoState.expectedSha256?.removePrefix("sha256:")?.trim()?.lowercase()
                if (!expected.isNullOrEmpty()) {
                    QoState.state = "verifying"
                    val actual = sha256(file)
                    if (actual != expected) {
                        file.delete()
                        throw ChecksumMismatchException(expected, actual)
                    }
                }
            }
            4 -> QoState.state = argument as String
            else -> throw IllegalArgumentException("no download hook of kind $kind")
        }
        return Unit
    }

    private fun sha256(file: File): String {
        val digest = MessageDigest.getInstance("SHA-256")
        file.inputStream().use { input ->
            val buffer = ByteArray(64 * 1024)
            while (true) {
                val count = input.read(buffer)
                if (count < 0) break
                digest.update(buffer, 0, count)
            }
        }
        return digest.digest().joinToString("") { "%02x".format(it) }
    }
}
