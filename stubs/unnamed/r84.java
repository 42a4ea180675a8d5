/* Stand-in for a Compose geometry value a kind-9 task hands back as it is. */
package unnamed;

public final class r84 {
}
