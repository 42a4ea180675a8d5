/* Stand-in for Compose's Android composition locals under a shortened name: f is LocalView. */
package unnamed;

public final class nb {
    public static final Object f = "LocalView";
}
