/*
 * Reports through a single boolean query, isEnabled, whether something is enabled.
 */
package unnamed;

public interface FlagCheckable {
    boolean isEnabled();
}
