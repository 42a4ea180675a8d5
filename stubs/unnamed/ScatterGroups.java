/* Stand-in for the empty group array of Compose's scatter collections. */
package unnamed;

public final class ScatterGroups {
    public static final long[] EMPTY = new long[]{0xffL};

    private ScatterGroups() {
    }
}
