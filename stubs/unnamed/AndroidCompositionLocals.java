/*
 * Stand-in for Compose's Android composition locals (AndroidCompositionLocals.android.kt): f is LocalView; a is
 * noLocalProvidedFor, the default of a local read with no provider, which fails naming the local.
 */
package unnamed;

public final class AndroidCompositionLocals {
    public static final Object f = "LocalView";

    public static void a(String name) {
        throw new IllegalStateException("CompositionLocal " + name + " not present");
    }
}
