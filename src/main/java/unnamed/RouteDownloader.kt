/*
 * Downloads a file from the routes it is offered, best first, resuming what an earlier try left.
 * Each source is asked for its first byte: one that fails is reported (onRouteFailure) and dropped,
 * so the download falls back to the next. The first answer gives the size and whether ranges are
 * served. With ranges from two or more sources the file comes in ranges from all of them at once
 * (FileDownloader); otherwise one stream at a time, each source in turn, appending to the part file
 * from where it stands. The finished part file is checked (verify) and takes the file's name; the
 * speeds reached are remembered through onRouteSpeed.
 */
package unnamed

import io.ktor.client.plugins.expectSuccess
import io.ktor.client.request.header
import io.ktor.client.request.prepareGet
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.bodyAsChannel
import io.ktor.http.HttpHeaders
import io.ktor.http.HttpStatusCode
import io.ktor.utils.io.jvm.javaio.toInputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File
import java.io.IOException
import java.io.RandomAccessFile
import java.util.concurrent.CancellationException

object RouteDownloader {
    private class Probe(val total: Long, val ranges: Boolean) : ProbeResult

    /** Milliseconds on a clock that only goes forward. */
    @JvmField
    val clock = ValueProvider2 { System.nanoTime() / 1_000_000L }

    suspend fun downloadRoutes(
        context: RequestContext,
        sources: List<DownloadSource>,
        file: File,
        key: String,
        tag: String,
        startTime: Long,
        onProgress: cg1,
        onRouteFailure: Function2<Any?, Any?, Any?>,
        strategy: DownloadStrategy,
        onPhase: cg1,
        onRouteSpeed: Function2<Any?, Any?, Any?>,
        verify: cg1,
        resumable: Boolean,
    ) {
        onPhase.G("connecting")
        file.parentFile?.mkdirs()
        val part = File(file.path + ".part")
        var lastError: Exception? = null
        var probe: Probe? = null
        val alive = ArrayList<DownloadSource>()
        for (source in sources) {
            // The probe is WebUiBridgeTask's variant 12 (5 s at most): a failed one is reported and gives no result.
            val client = object : ProbeClient {
                override suspend fun probe(source: String?): ProbeResult = this@RouteDownloader.probe(context, sources.first { it.path == source })
            }
            val failed = SuspendFunction2 { message, error ->
                LogSink.w(message as String)
                lastError = error as Exception
                onRouteFailure.invoke(source.path, error)
            }
            val answer = (awaitFrame { WebUiBridgeTask(source.path, failed, client, null, 12).invoke(null, it) } as SourceProbe).result as Probe?
            if (answer != null) {
                if (probe == null) probe = answer
                alive.add(source)
            }
        }
        if (probe == null) throw lastError ?: IOException("no download source for $key")

        val saved = ChunkStore.load(file)?.takeIf { resumable && it.key == tag && it.size == probe.total && part.exists() }
        if (saved == null) {
            part.delete()
            ChunkStore.clear(file)
        }
        if (probe.ranges && probe.total > 0 && alive.size > 1) {
            val record = SubscriptionRef()
            record.value = saved
            val options = DownloadOptions(strategy.chunkSize, strategy.workersPerSource)
            FileDownloader.INSTANCE.downloadMultiSource(
                ArrayList(alive), part, options, tag, onProgress, probe.total, record, clock, onRouteSpeed as SemanticsMergePolicy, context
            )
        } else {
            downloadSingle(context, alive, file, part, tag, probe, onProgress, onRouteFailure, onRouteSpeed, strategy, resumable)
        }
        verify.G(part)
        if (!part.renameTo(file)) {
            part.copyTo(file, overwrite = true)
            part.delete()
        }
        ChunkStore.clear(file)
        LogSink.d("download done: $key (${file.length()} bytes from ${alive.size} sources)")
    }

    private suspend fun probe(context: RequestContext, source: DownloadSource): Probe =
        context.client.prepareGet(source.path) {
            expectSuccess = true
            header(HttpHeaders.Range, "bytes=0-0")
        }.execute { response ->
            if (response.status == HttpStatusCode.PartialContent) {
                val total = response.headers[HttpHeaders.ContentRange]?.substringAfterLast('/')?.toLongOrNull() ?: -1L
                Probe(total, total > 0)
            } else {
                Probe(response.headers[HttpHeaders.ContentLength]?.toLongOrNull() ?: -1L, false)
            }
        }

    private suspend fun downloadSingle(
        context: RequestContext,
        sources: List<DownloadSource>,
        file: File,
        part: File,
        tag: String,
        probe: Probe,
        onProgress: cg1,
        onRouteFailure: Function2<Any?, Any?, Any?>,
        onRouteSpeed: Function2<Any?, Any?, Any?>,
        strategy: DownloadStrategy,
        resumable: Boolean,
    ) {
        var lastError: Exception? = null
        for ((index, source) in sources.withIndex()) {
            val offset = if (probe.ranges && part.exists()) part.length() else 0L
            if (probe.total > 0 && offset == probe.total) return
            try {
                val started = clock.invoke() as Long
                val got = context.client.prepareGet(source.path) {
                    expectSuccess = true
                    if (offset > 0) header(HttpHeaders.Range, "bytes=$offset-")
                }.execute { response ->
                    stream(response, part, offset, tag, probe, index, sources.size, onProgress, strategy, resumable)
                }
                ChunkStore.save(file, DownloadRecord(tag, "single", part.length(), probe.total, emptyList()))
                if (probe.total > 0 && part.length() != probe.total) {
                    throw IOException("${source.path} ended at ${part.length()} of ${probe.total} bytes")
                }
                val elapsed = maxOf(1L, clock.invoke() as Long - started)
                onRouteSpeed.invoke(source.path, got * 1000 / elapsed / 1024)
                return
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                lastError = e
                if (part.exists()) ChunkStore.save(file, DownloadRecord(tag, "single", part.length(), probe.total, emptyList()))
                onRouteFailure.invoke(source.path, e)
            }
        }
        throw lastError ?: IOException("no download source for ${file.name}")
    }

    /** Writes the response body into the part file from offset (from 0 when the source sent all of it); gives the bytes written. */
    private suspend fun stream(
        response: HttpResponse, part: File, offset: Long, tag: String, probe: Probe, index: Int, count: Int,
        onProgress: cg1, strategy: DownloadStrategy, resumable: Boolean,
    ): Long {
        val base = if (response.status == HttpStatusCode.PartialContent) offset else 0L
        val now = clock.invoke() as Long
        val window = LongHolder()
        val windowStart = LongHolder().also { it.value = now }
        val written = LongHolder()
        val sample = LongHolder()
        val lastReport = LongHolder()
        val sampleStart = LongHolder().also { it.value = now }
        val body = response.bodyAsChannel()
        withContext(Dispatchers.IO) {
            RandomAccessFile(part, "rw").use { raf ->
                raf.setLength(base)
                raf.seek(base)
                val writer = ThrottledFileWriter(
                    raf, window, clock, windowStart, Any(), written, sample, lastReport, now,
                    Invokable1 { onProgress.G(it) }, base, probe.total, index, count, tag, resumable, sampleStart, strategy.checkLimits
                )
                body.toInputStream().use { input ->
                    val buffer = ByteArray(64 * 1024)
                    while (true) {
                        val read = input.read(buffer)
                        if (read < 0) break
                        writer.invoke(buffer, read)
                    }
                }
            }
        }
        return written.value
    }
}
