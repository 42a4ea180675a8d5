/* The app's log as the action records write to it: c for information, d for failures, each with where it was called. */
package unnamed;

import java.util.Arrays;

public final class RecordLogger {
    public static final RecordLogger a = new RecordLogger();

    public static void c(Object[] parts, String where, String file) {
        LogSink.INSTANCE.d(where + " " + Arrays.toString(parts));
    }

    public static void d(Object[] parts, String where, String file) {
        LogSink.INSTANCE.w(where + " " + Arrays.toString(parts));
    }
}
