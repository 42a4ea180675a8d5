/*
 * The app's log with the place each line comes from: a line joins its parts with spaces and names
 * its call site; it goes to LogSink at its level.
 */
package unnamed;

public final class AppLog {
    public static final AppLog INSTANCE = new AppLog();

    private AppLog() {
    }

    private static String line(Object[] parts, String site) {
        StringBuilder sb = new StringBuilder();
        Throwable error = null;
        for (Object part : parts) {
            if (part instanceof Throwable && error == null) {
                error = (Throwable) part;
            }
            if (sb.length() > 0) {
                sb.append(' ');
            }
            sb.append(part);
        }
        return sb.append(" (").append(site).append(')').toString();
    }

    public static void log(Object[] parts, String site, String file) {
        LogSink.info(line(parts, site));
    }

    /** log under the name the download's callbacks give it. */
    /** A debug line of the app's log. */
    public static void debug(Object[] parts, String site, String file) {
        log(parts, site, file);
    }

    public static void info(Object[] parts, String site, String file) {
        log(parts, site, file);
    }

    public static void logWarning(Object[] parts, String site, String file) {
        LogSink.w(line(parts, site));
    }

    public static void logError(Object[] parts, String site, String file) {
        Throwable error = null;
        for (Object part : parts) {
            if (part instanceof Throwable) {
                error = (Throwable) part;
                break;
            }
        }
        LogSink.e(line(parts, site), error);
    }
}
