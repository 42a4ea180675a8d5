/* Stand-in for one of Compose's semantics value types under a shortened name; only its type is used here (a merge policy keeps the parent's value). */
package unnamed;

public class gc {
}
