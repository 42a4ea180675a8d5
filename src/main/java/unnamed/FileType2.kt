/*
 * The response step of Authenticator.downloadFont: writes the font's body into its .part file
 * (appending from offset on a 206 answer to the Range request, anew on a 200), checks the sha256 the
 * font entry names, and moves the finished file to its name in the fonts directory. A refusing
 * answer or a wrong checksum leaves downloadError set and gives false.
 */
package unnamed

import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.bodyAsChannel
import io.ktor.http.HttpStatusCode
import io.ktor.utils.io.jvm.javaio.toInputStream
import java.io.File
import java.io.FileOutputStream
import java.security.MessageDigest
import kotlin.coroutines.Continuation

class FileType2(
    private val partFile: File,
    private val offset: Long,
    private val font: FontEntry,
    private val dir: File,
    completion: Continuation<*>?,
) : suspend (HttpResponse) -> Boolean {
    override suspend fun invoke(response: HttpResponse): Boolean {
        val append = offset > 0L && response.status == HttpStatusCode.PartialContent
        if (!append && response.status != HttpStatusCode.OK) {
            Authenticator.downloadError = "HTTP " + response.status.value
            return false
        }
        val body = response.bodyAsChannel().toInputStream()
        FileOutputStream(partFile, append).use { body.copyTo(it) }
        val digest = MessageDigest.getInstance("SHA-256").digest(partFile.readBytes()).joinToString("") { "%02x".format(it) }
        if (font.sha256.isNotEmpty() && !digest.equals(font.sha256.removePrefix("sha256:"), ignoreCase = true)) {
            partFile.delete()
            Authenticator.downloadError = "字体校验失败"
            return false
        }
        val target = File(dir, font.file)
        target.delete()
        return partFile.renameTo(target)
    }
}
