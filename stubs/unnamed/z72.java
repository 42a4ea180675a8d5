/* Stand-in for Compose's Density of a context (a). */
package unnamed;

public final class z72 {
    private z72() {
    }

    public static DensityImpl a(android.content.Context context) {
        return new DensityImpl(context.getResources().getDisplayMetrics().density, context.getResources().getConfiguration().fontScale);
    }
}
