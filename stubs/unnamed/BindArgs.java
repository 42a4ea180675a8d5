/*
 * Stand-in for the bind arguments of Room's SQLite query: for each 1-based index its type (1 long,
 * 2 double, 3 string, 4 blob, 5 null) and value.
 */
package unnamed;

public final class BindArgs {
    public final int[] types;
    public final long[] longs;
    public final double[] doubles;
    public final Object[] strings;
    public final Object[] blobs;

    public BindArgs(int count) {
        this.types = new int[count + 1];
        this.longs = new long[count + 1];
        this.doubles = new double[count + 1];
        this.strings = new Object[count + 1];
        this.blobs = new Object[count + 1];
    }
}
