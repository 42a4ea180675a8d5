/*
 * Per-chunk download callback: each call writes count bytes from the buffer to the
 * RandomAccessFile and updates a window byte counter in writer. It also adds the chunk to the
 * entry for key.path in sizes, enforces a minimum throughput and throttles progress reports to
 * listener. The LongHolders keep their values across calls, and total and lastBroadcast are only
 * touched inside lock.
 */
package unnamed;

import java.io.RandomAccessFile;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class DownloadProgressWriter implements Function2<Object, Object, Object> {
    public final RandomAccessFile file;
    public final LongHolder writer;
    public final ConcurrentHashMap sizes;
    public final DownloadSource key;
    public final Function0 clock;
    public final LongHolder lastReport;
    public final Object lock;
    public final LongHolder total;
    public final LongHolder lastBroadcast;
    public final long startTime;
    public final cg1 listener;
    public final long initialOffset;
    public final long size;
    public final List items;
    public final String name;
    public final boolean finished;

    public DownloadProgressWriter(RandomAccessFile file, LongHolder fileSize, ConcurrentHashMap totalWritten, DownloadSource downloadPath, Function0 clock, LongHolder lastFlushTime, Object lock, LongHolder totalDownloaded, LongHolder lastBroadcastTime, long startTime, cg1 listener, long initialOffset, long etag, List versionName, String name, boolean finished) {
        this.file = file;
        this.writer = fileSize;
        this.sizes = totalWritten;
        this.key = downloadPath;
        this.clock = clock;
        this.lastReport = lastFlushTime;
        this.lock = lock;
        this.total = totalDownloaded;
        this.lastBroadcast = lastBroadcastTime;
        this.startTime = startTime;
        this.listener = listener;
        this.initialOffset = initialOffset;
        this.size = etag;
        this.items = versionName;
        this.name = name;
        this.finished = finished;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        try {
            LongHolder fileSize = this.writer;
            int count = (Integer) p1;
            file.write((byte[]) p0, 0, count);
            long chunk = count;
            long bytes = fileSize.value += chunk;
            FileDownloader unused = FileDownloader.INSTANCE;
            sizes.merge(key.path, chunk, new MergedLambda((byte) 2));
            long now;
            // A window closes after 15000 clock units. If fewer than 65536 bytes were written in
            // it, the call aborts with SlowDownloadException; for example, 40000 bytes in a window
            // throws. Otherwise the window restarts at now with a zero count.
            if ((now = ((Number) clock.invoke()).longValue()) - lastReport.value >= 15000) {
                if (bytes < 65536) {
                    throw new SlowDownloadException(now - lastReport.value, bytes);
                }
                lastReport.value = now;
                fileSize.value = 0;
            }

            Object obj = lock;
            synchronized (obj) {
                total.value += chunk;
                // Progress is sent at most once per 250 clock units. Elapsed time is floored at 1
                // to avoid dividing by zero, so 500000 bytes after 2000 units reports a speed of
                // 250000, and the position adds initialOffset.
                if (now - lastBroadcast.value >= 250) {
                    lastBroadcast.value = now;

                    long elapsed = now - startTime;
                    long divisor = elapsed >= 1 ? elapsed : 1;

                    long n2 = initialOffset + total.value;
                    long speed = total.value * 1000 / divisor;
                    DownloadProgress progress = new DownloadProgress(n2, size, speed, 0,
                            items.size(), name, finished, null, null, null, 0xF80);

                    listener.G(progress);
                }
            }
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            // Any failure, including an IOException from the write or the slow-download exception,
            // is rethrown unchanged.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions such as IOException without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
