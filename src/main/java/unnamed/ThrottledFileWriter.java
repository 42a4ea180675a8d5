/*
 * Writes each received chunk to a file, enforces minimum transfer speeds and reports progress.
 * invoke appends the bytes and updates counters held in shared LongHolders. It reads the current
 * time from rateSource and throws when too little data arrived within a 15000 or 30000 window.
 * Progress reports go to the reporter at most every 250, under the lock, so writers sharing the
 * same holders and lock keep consistent counts. Any exception is rethrown unchecked.
 */
package unnamed;

import java.io.RandomAccessFile;

public final class ThrottledFileWriter implements SuspendFunction2 {
    public final RandomAccessFile file;
    public final LongHolder totalBytes;
    public final ValueProvider2 rateSource;
    public final LongHolder lastWindowTime;
    public final Object lock;
    public final LongHolder windowBytes;
    public final LongHolder sinceReportBytes;
    public final LongHolder lastReportTime;
    public final long startTime;
    public final Invokable1 reporter;
    public final long baseBytes;
    public final long fileId;
    public final int connectionType;
    public final int threadId;
    public final String name;
    public final boolean enabled;
    public final LongHolder lastSampleTime;
    public final boolean checkLimits;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        try {
            int bytesRead = (Integer) obj2;
            this.file.write((byte[]) obj, 0, bytesRead);
            // totalBytes counts only the current stall window and is updated outside the lock; it
            // is cleared each time a window passes the check.
            this.totalBytes.value += (long) bytesRead;
            long now = ((Number) this.rateSource.supply()).longValue();
            long elapsed = now - this.lastWindowTime.value;
            // abort when fewer than 64 KiB arrived within a 15 s window
            if (elapsed >= 15000) {
                if (this.totalBytes.value < 64 * 1024) {
                    throw new StalledTransferException(elapsed, this.totalBytes.value);
                }
                this.lastWindowTime.value = now;
                // Clearing the counter and moving lastWindowTime to now starts a fresh window.
                this.totalBytes.value = 0;
            }
            synchronized (this.lock) {
                this.windowBytes.value += (long) bytesRead;
                this.sinceReportBytes.value += (long) bytesRead;
                // report progress at most every 250 ms
                if (now - this.lastReportTime.value >= 250) {
                    this.lastReportTime.value = now;
                    // The elapsed time is clamped to at least 1 so the rate division cannot divide
                    // by zero when now equals startTime.
                    long lastReportedElapsed = now - this.startTime;
                    if (lastReportedElapsed < 1) {
                        lastReportedElapsed = 1;
                    }
                    // The position is baseBytes plus windowBytes, and the rate is
                    // windowBytes*1000/elapsed. For example, 500000 bytes over 2000 gives 250000.
                    this.reporter.invoke(new DownloadProgress(this.baseBytes + this.windowBytes.value, this.fileId, (this.windowBytes.value * 1000) / lastReportedElapsed, this.connectionType, this.threadId, this.name, this.enabled, null, null, null, 3968));
                }
                long sampleElapsed = now - this.lastSampleTime.value;
                if (sampleElapsed >= 30000) {
                    // With checkLimits set, fewer than 1966080 bytes (120 KiB times 16) in the
                    // window throws as too slow. Otherwise both counters reset for the next
                    // sample.
                    if (this.checkLimits && this.sinceReportBytes.value < (120 * 1024) * 16) {
                        throw new SlowTransferException(sampleElapsed, this.sinceReportBytes.value);
                    }
                    this.lastSampleTime.value = now;
                    this.sinceReportBytes.value = 0;
                }
            }
            return UnitValue.INSTANCE;
        } catch (Throwable thrown) {
            // Lets checked exceptions, such as an IOException from write, escape the invoke
            // signature without being wrapped.
            throw sneakyThrow(thrown);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public ThrottledFileWriter(RandomAccessFile file, LongHolder totalBytes, ValueProvider2 rateSource, LongHolder lastWindowTime, Object lock, LongHolder windowBytes, LongHolder sinceReportBytes, LongHolder lastReportTime, long startTime, Invokable1 reporter, long baseBytes, long fileId, int connectionType, int threadId, String name, boolean enabled, LongHolder lastSampleTime, boolean checkLimits) {
        this.file = file;
        this.totalBytes = totalBytes;
        this.rateSource = rateSource;
        this.lastWindowTime = lastWindowTime;
        this.lock = lock;
        this.windowBytes = windowBytes;
        this.sinceReportBytes = sinceReportBytes;
        this.lastReportTime = lastReportTime;
        this.startTime = startTime;
        this.reporter = reporter;
        this.baseBytes = baseBytes;
        this.fileId = fileId;
        this.connectionType = connectionType;
        this.threadId = threadId;
        this.name = name;
        this.enabled = enabled;
        this.lastSampleTime = lastSampleTime;
        this.checkLimits = checkLimits;
    }
}
