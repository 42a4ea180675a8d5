/* Stand-in for Compose's Density of a context (a). */
package unnamed;

public final class AndroidDensity {
    private AndroidDensity() {
    }

    public static DensityImpl a(android.content.Context context) {
        return new DensityImpl(context.getResources().getDisplayMetrics().density, context.getResources().getConfiguration().fontScale);
    }
}
