/* Stand-in for Compose's DpSize(width, height), packed (width high, height low); m re-enters a lone frame's call (CoroutineUtil.resumed). */
package unnamed;

public final class dz5 {
    private dz5() {
    }

    public static Object m(SuspendCallState frame) {
        return CoroutineUtil.resumed(frame.input);
    }

    public static long b(int width, int height) {
        return ((long) width << 32) | (height & 0xffffffffL);
    }
}
