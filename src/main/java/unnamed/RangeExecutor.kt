/*
 * Fetches one byte range of a download from one source and hands the body to the range's task.
 * The source answers 206 with the range, or the range counts as failed; a body shorter or longer
 * than the range fails it too. execute is called by a frame with its own continuation: it gives
 * COROUTINE_SUSPENDED and resumes that frame when the range is written.
 */
package unnamed

import io.ktor.client.HttpClient
import io.ktor.client.plugins.expectSuccess
import io.ktor.client.request.header
import io.ktor.client.request.prepareGet
import io.ktor.client.statement.bodyAsChannel
import io.ktor.http.HttpHeaders
import io.ktor.http.HttpStatusCode
import io.ktor.utils.io.jvm.javaio.toInputStream
import java.io.IOException
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

class RangeExecutor(private val client: HttpClient) {

    @Suppress("UNCHECKED_CAST")
    fun execute(id: String, start: Long, end: Long, task: RangeDownloadTask, continuation: kotlin.coroutines.Continuation<*>): Any? =
        (suspend { fetch(id, start, end, task) })
            .startCoroutineUninterceptedOrReturn(continuation as kotlin.coroutines.Continuation<Long>)

    private suspend fun fetch(url: String, start: Long, end: Long, task: RangeDownloadTask): Long =
        client.prepareGet(url) {
            expectSuccess = true
            header(HttpHeaders.Range, "bytes=$start-$end")
        }.execute { response ->
            if (response.status != HttpStatusCode.PartialContent) {
                throw IOException("range $start-$end not served by $url (HTTP ${response.status.value})")
            }
            val written = response.bodyAsChannel().toInputStream().use { input ->
                suspendCoroutineUninterceptedOrReturn<Any?> { task.invoke(input, it) }
            } as Long
            if (written != end - start + 1) {
                throw IOException("range $start-$end from $url gave $written bytes")
            }
            written
        }
}
