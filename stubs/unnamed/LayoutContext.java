/* Stand-in for the context Compose resolves fonts in; the platform source needs nothing of it. */
package unnamed;

public final class LayoutContext {
}
