/* Stand-in for kotlin-reflect's KotlinBuiltIns as a type constructor gives them (RuleStateView.getConfig). */
package unnamed;

public interface ViewConfig {
}
