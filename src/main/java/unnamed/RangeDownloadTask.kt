/*
 * Writes the body of one fetched range into the download's part file at the range's start, chunk
 * by chunk through a DownloadProgressWriter, which counts the bytes per source, trips on a stalled
 * transfer and reports progress. Invoked with the body (an InputStream) it gives the bytes written.
 * The arguments follow the range worker's order: total size, source, part file, range start, the
 * range's window counter, bytes per source, clock, window start, lock, bytes this session, last
 * report time, session start, progress listener, bytes done before, sources, tag, resumable.
 */
package unnamed

import java.io.File
import java.io.InputStream
import java.io.RandomAccessFile
import java.util.concurrent.ConcurrentHashMap

class RangeDownloadTask(
    val totalSize: Long,
    val source: DownloadSource,
    val partFile: File,
    val start: Long,
    val windowBytes: LongHolder,
    val bytesPerSource: ConcurrentHashMap<*, *>,
    val clock: ValueProvider2,
    val windowStart: LongHolder,
    val lock: Any,
    val sessionBytes: LongHolder,
    val lastReport: LongHolder,
    val sessionStart: Long,
    val listener: Target,
    val doneBefore: Long,
    val sources: List<Any>,
    val tag: String,
    val resumable: Boolean,
    continuation: kotlin.coroutines.Continuation<*>?,
) : SuspendLambdaBase(2, continuation), HeaderSink {
    private var body: InputStream? = null

    override fun invoke(value: Any?, continuation: Any?): Any? =
        (create(continuation as kotlin.coroutines.Continuation<*>?, value) as RangeDownloadTask).invokeSuspend(Unit)

    override fun create(continuation: kotlin.coroutines.Continuation<*>?, value: Any?): kotlin.coroutines.Continuation<Any?> =
        RangeDownloadTask(
            totalSize, source, partFile, start, windowBytes, bytesPerSource, clock, windowStart, lock,
            sessionBytes, lastReport, sessionStart, listener, doneBefore, sources, tag, resumable, continuation
        ).also { it.body = value as InputStream }

    override fun invokeSuspend(result: Any?): Any? {
        throwOnFailure(result)
        val input = body!!
        var written = 0L
        RandomAccessFile(partFile, "rw").use { file ->
            file.seek(start)
            val writer = DownloadProgressWriter(
                file, windowBytes, bytesPerSource, source, clock, windowStart, lock, sessionBytes,
                lastReport, sessionStart, listener as cg1, doneBefore, totalSize, sources, tag, resumable
            )
            val buffer = ByteArray(64 * 1024)
            while (true) {
                val count = input.read(buffer)
                if (count < 0) break
                writer.invoke(buffer, count)
                written += count
            }
        }
        return written
    }
}
