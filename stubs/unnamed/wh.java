/* Stand-in for a Compose value a kind-8 task hands back as it is. */
package unnamed;

public final class wh {
}
