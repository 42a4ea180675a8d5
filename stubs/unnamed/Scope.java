/* Stand-in: the scope a rule-delay trigger of the debug diagnostics runs in. */
package unnamed;

public interface Scope {
}
