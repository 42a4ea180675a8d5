/* The app's log with the place a line comes from: the parts are joined, a Throwable among them is logged as the error. */
package unnamed;

public final class LogUtils {
    public static final LogUtils INSTANCE = new LogUtils();

    private LogUtils() {
    }

    public static void error(Object[] args, String site, String file) {
        StringBuilder text = new StringBuilder();
        Throwable error = null;
        for (Object arg : args) {
            if (arg instanceof Throwable) {
                error = (Throwable) arg;
            } else {
                text.append(text.length() == 0 ? "" : " ").append(arg);
            }
        }
        LogSink.e(text + " [" + site + "]", error);
    }
}
