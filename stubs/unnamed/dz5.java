/* Stand-in for Compose's DpSize(width, height), packed (width high, height low); e is MutableSharedFlow(0, capacity, overflow); m re-enters a lone frame's call (CoroutineUtil.resumed). */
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

    /** MutableSharedFlow(extraBufferCapacity = capacity, onBufferOverflow = the overflow of that ordinal). */
    public static uv4 e(int capacity, int overflow) {
        return new uv4(kotlinx.coroutines.flow.SharedFlowKt.MutableSharedFlow(0, capacity, kotlinx.coroutines.channels.BufferOverflow.values()[overflow]));
    }
}
