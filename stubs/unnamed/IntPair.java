/* Stand-in for Compose's packInts: two ints packed into one long, the first in the high 32 bits. */
package unnamed;

public final class IntPair {
    private IntPair() {
    }

    public static long pack(int first, int second) {
        return ((long) first << 32) | (second & 0xFFFFFFFFL);
    }
}
