/* Stand-in for the default of a Compose lazy layout's prefetch (a). */
package unnamed;

public final class qi2 {
    public static final int a = 2;
}
