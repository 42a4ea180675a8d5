/*
 * Stand-in for Compose's Android composition locals under a shortened name: f is LocalView; a is
 * noLocalProvidedFor, the default of a local read with no provider, which fails naming the local.
 */
package unnamed;

public final class nb {
    public static final Object f = "LocalView";

    public static void a(String name) {
        throw new IllegalStateException("CompositionLocal " + name + " not present");
    }
}
