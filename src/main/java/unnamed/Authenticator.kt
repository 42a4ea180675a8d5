/*
 * Collects several unrelated services in one class, told apart only by the `kind` byte. The
 * companion holds shared instances and helpers: the fonts directory, a cipher-suite registry keyed
 * by Java name, byte blocks built from raw bytes, hex or UTF-8, string escaping, and content
 * display-name lookup. Most type-system methods pass straight to ObjectUtil. Flexible types reach
 * a simple type through lowerBoundIfFlexible or upperBoundIfFlexible before their constructor or
 * nullability is read. The save methods run blocks inside a Room transaction on the shared AppDb,
 * and downloadFont resumes a `.part` file over HTTP and records failures in `downloadError`.
 * Its type-system, arrangement, graph, HTTP-plugin and save members stand in Authenticator.2.kt,
 * left out of the build.
 */
package unnamed

import android.content.ContentResolver
import android.net.Uri
import java.io.File
import java.util.concurrent.CancellationException
import io.ktor.client.HttpClient as HttpClientModel
import io.ktor.client.request.HttpRequestBuilder as RequestBuilder
import io.ktor.client.statement.HttpStatement as PreparedCall
import io.ktor.http.HttpMethod
import io.ktor.http.takeFrom

/**
 * `kind` is the only instance state; only toString and install branch on it, and every other
 * method behaves the same for all kinds.
 */
class Authenticator(
    @JvmField val kind: Byte,
) {
    companion object {
        @Volatile
        @JvmField
        var cachedText: String? = null
        @Volatile
        @JvmField
        var cachedCount: Int = 0
        /**
         * Set by downloadFont when a download fails for any reason other than cancellation.
         */
        @Volatile
        @JvmField
        var downloadError: String? = null
        @JvmField
        var methodPair: MethodPair? = null
        /**
         * The companion builds these instances eagerly, the first time it is accessed.
         */
        @JvmField
        val KIND_1: Authenticator = Authenticator(1)
        @JvmField
        val KIND_2: Authenticator = Authenticator(2)
        @JvmField
        val KIND_4: Authenticator = Authenticator(4)
        @JvmField
        val KIND_5: Authenticator = Authenticator(5)
        @JvmField
        val KIND_6: Authenticator = Authenticator(6)
        @JvmField
        val KIND_7: Authenticator = Authenticator(7)
        @JvmField
        val KIND_8: Authenticator = Authenticator(8)
        @JvmField
        val KIND_9: Authenticator = Authenticator(9)
        @JvmField
        val KIND_10: Authenticator = Authenticator(10)
        @JvmField
        val KIND_11: Authenticator = Authenticator(11)
        @JvmField
        val KIND_12: Authenticator = Authenticator(12)
        @JvmField
        val KIND_13: Authenticator = Authenticator(13)
        @JvmField
        val KIND_14: Authenticator = Authenticator(14)
        @JvmField
        val KIND_15: Authenticator = Authenticator(15)
        @JvmField
        val KIND_16: Authenticator = Authenticator(16)
        @JvmField
        val KIND_17: Authenticator = Authenticator(17)
        @JvmField
        val KIND_18: Authenticator = Authenticator(18)

        /**
         * mkdirs runs on every call, so the returned directory exists even after external
         * deletion; its false result for an existing directory is ignored.
         */
        @JvmStatic
        fun fontsDir(): File {
            return File(AppHolder.get().filesDir, "fonts").apply {
                mkdirs()
            }
        }

        /**
         * Yields null when the provider returns no cursor, the `_display_name` column is absent
         * (index -1), the cursor has no rows, or anything throws; `use` closes the cursor on every
         * path.
         */
        @JvmStatic
        fun queryDisplayName(contentUri: Uri, contentResolver: ContentResolver): String? {
            return try {
                contentResolver.query(contentUri, null, null, null, null)?.use { query ->
                    val columnIndex = query.getColumnIndex("_display_name")
                    if (columnIndex >= 0 && query.moveToFirst()) {
                        query.getString(columnIndex)
                    } else {
                        null
                    }
                }
            } catch (e: Throwable) {
                null
            }
        }

        @JvmStatic
        fun escapeString(line: String): String {
            val sb = StringBuilder(line.length + 8)
            for (i in line.indices) {
                val c = line[i]
                when (c) {
                    '"' -> sb.append("\\\"")
                    '\\' -> sb.append("\\\\")
                    '\n' -> sb.append("\\n")
                    '\r' -> sb.append("\\r")
                    '\t' -> sb.append("\\t")
                    else ->
                        if (c < ' ') {
                            sb.append(String.format("\\u%04x", c.code))
                        } else {
                            sb.append(c)
                        }
                }
            }
            return sb.toString()
        }
    }

    fun isSupported(): Boolean = true

    override fun toString(): String {
        // Kind 21 gets a fixed label; every other kind uses the default Object string.
        return when (kind.toInt()) {
            21 -> "Arrangement#Start"
            else -> super.toString()
        }
    }

    /**
     * Downloads into "<fileName>.part" inside the fonts directory. FileType2 handles the response
     * and receives the part file, the starting offset, the font entry and the directory. A failure
     * other than cancellation stores a message in downloadError and returns false.
     */
    suspend fun downloadFont(
        url: String,
        font: FontEntry,
    ): Boolean {
        val dir = fontsDir()
        val partFile = File(dir, font.file + ".part")
        // Is 0 when the part file is missing or is not a regular file, so the request starts from
        // the beginning without a Range header.
        val length = if (partFile.isFile) partFile.length() else 0L
        try {
            val client = HttpClients.shared.value as HttpClientModel
            val builder = RequestBuilder()
            builder.url.takeFrom(url)
            if (length > 0L) {
                // Resume a partially downloaded file
                builder.headers.append("Range", "bytes=$length-")
            }
            builder.method = HttpMethod.Get
            return PreparedCall(builder, client).execute(FileType2(partFile, length, font, dir, null)) as Boolean
        } catch (throwable: CancellationException) {
            throw throwable
        } catch (throwable: Throwable) {
            // Falls back to a fixed message when the exception has no message.
            downloadError = throwable.message ?: "网络异常"
            return false
        }
        return false
    }
}
