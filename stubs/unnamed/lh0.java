/* Stand-in for the table of calling codes by region (a). */
package unnamed;

public final class lh0 {
    public static final java.util.Map<String, String> a = new java.util.HashMap<>();

    private lh0() {
    }
}
