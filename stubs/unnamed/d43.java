/* Stand-in for static helpers of Compose and kotlinx.coroutines that the first commit reaches through this shortened class: G the uptime clock, E a named launch, e a DisposableEffect (Compose's renderer is not rebuilt, so it does nothing); j is okhttp's search of a public suffix list. */
package unnamed;

import android.os.SystemClock;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineName;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

public final class d43 implements bx {
    private d43() {
    }

    /**
     * okhttp's binary search of a public suffix list (sorted rules, one a line): the rule equal to
     * labels[labelIndex..] joined by dots, or null.
     */
    public static String j(okio.ByteString list, okio.ByteString[] labels, int labelIndex) {
        okio.Buffer key = new okio.Buffer();
        for (int i = labelIndex; i < labels.length; i++) {
            if (i > labelIndex) {
                key.writeByte('.');
            }
            key.write(labels[i]);
        }
        okio.ByteString target = key.readByteString();
        int low = 0;
        int high = list.size();
        while (low < high) {
            int mid = (low + high) >>> 1;
            int start = mid;
            while (start > low && list.getByte(start - 1) != '\n') {
                start--;
            }
            int end = mid;
            while (end < high && list.getByte(end) != '\n') {
                end++;
            }
            okio.ByteString rule = list.substring(start, end);
            int compared = target.compareTo(rule);
            if (compared < 0) {
                high = start;
            } else if (compared > 0) {
                low = end + 1;
            } else {
                return rule.utf8();
            }
        }
        return null;
    }

    public static long G() {
        return SystemClock.uptimeMillis();
    }

    public static Job E(CoroutineScope scope, CoroutineContext context, String name, Object block, int mask) {
        CoroutineName coroutineName = new CoroutineName(name);
        return CoroutineUtil.launch(scope, context != null ? context.plus(coroutineName) : coroutineName, null, (SuspendFunction2) block, mask & ~1);
    }

    public static void e(Object[] keys, cg1 effect, sh1 composer) {
    }
}
