package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import java.io.File;
import java.io.RandomAccessFile;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;

/** The limits ThrottledFileWriter keeps on a download stream: progress pace, stalls and slow sources. */
public class TransferLimitsTest {
    private long now;
    private final List<DownloadProgress> reports = new ArrayList<>();

    private ThrottledFileWriter writer(RandomAccessFile file, boolean checkLimits) {
        return new ThrottledFileWriter(file, new LongHolder(), (ValueProvider2) () -> now, new LongHolder(), new Object(), new LongHolder(),
                new LongHolder(), new LongHolder(), 0L, (Invokable1) p -> reports.add((DownloadProgress) p), 1000L, 1L << 30, 0, 1, "v2", true, new LongHolder(), checkLimits);
    }

    @Test
    public void reportsPacedProgressAndGivesUpOnStalledOrSlowStreams() throws Exception {
        File part = File.createTempFile("stream", ".part");
        part.deleteOnExit();
        try (RandomAccessFile file = new RandomAccessFile(part, "rw")) {
            ThrottledFileWriter paced = writer(file, true);
            now = 100;
            paced.invoke(new byte[70000], 70000);
            now = 300;
            paced.invoke(new byte[10000], 10000);
            now = 400;
            paced.invoke(new byte[10000], 10000);
            // one report in the first 250 ms, at 300: 1000 resumed + 80000 written, 80000 bytes in 300 ms
            assertEquals(1, reports.size());
            assertEquals(81000L, reports.get(0).downloaded);
            assertEquals(80000L * 1000 / 300, reports.get(0).speed);

            // under 64 KiB in a 15 s window: stalled
            ThrottledFileWriter stalled = writer(file, false);
            now = 0;
            stalled.invoke(new byte[40000], 40000);
            now = 15000;
            assertThrows(StalledTransferException.class, () -> stalled.invoke(new byte[1000], 1000));

            // enough for the stall window, but under 1.875 MiB in the 30 s sample: too slow, unless limits are off
            for (boolean checkLimits : new boolean[]{true, false}) {
                ThrottledFileWriter slow = writer(file, checkLimits);
                now = 0;
                slow.invoke(new byte[70000], 70000);
                now = 15000;
                slow.invoke(new byte[70000], 70000);
                now = 30000;
                if (checkLimits) {
                    assertThrows(SlowTransferException.class, () -> slow.invoke(new byte[70000], 70000));
                } else {
                    slow.invoke(new byte[70000], 70000);
                }
            }
        }
    }
}
