/* Stand-in for a Compose modifier element a kind-7 task reads through i10. */
package unnamed;

public class ps {
}
