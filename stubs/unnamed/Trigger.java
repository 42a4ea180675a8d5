/* Stand-in: what set off a rule delay that the debug diagnostics record. */
package unnamed;

public interface Trigger {
}
