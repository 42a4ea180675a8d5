/* Stand-in for Compose's DpSize(width, height), packed (width high, height low). */
package unnamed;

public final class dz5 {
    private dz5() {
    }

    public static long b(int width, int height) {
        return ((long) width << 32) | (height & 0xffffffffL);
    }
}
