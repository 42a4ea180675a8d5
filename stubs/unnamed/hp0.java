/* Stand-in for Compose's window size info: the true size and the scaled size, each packed. */
package unnamed;

public final class hp0 {
    public final long trueSize;
    public final long scaledSize;

    public hp0(long trueSize, long scaledSize) {
        this.trueSize = trueSize;
        this.scaledSize = scaledSize;
    }
}
