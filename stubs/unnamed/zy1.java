/* Stand-in for static helpers the first commit reaches through this shortened name: Compose's LazyLayout (b) and a metadata extension's lookup (P0). */
package unnamed;

public final class zy1 {
    private zy1() {
    }

    /** Compose's LazyLayout(state, modifier, content): the renderer is not rebuilt, so it does nothing. */
    public static void b(h65 state, Modifier modifier, kotlin.jvm.functions.Function2 content, sh1 composer, int changed) {
    }

    /** getExtensionOrNull: a metadata message's value of an extension. */
    public static Object P0(java.util.Map extensions, nb2 extension) {
        return extensions.get(extension);
    }
}
