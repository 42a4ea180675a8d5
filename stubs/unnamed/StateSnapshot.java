/* Stand-in for kotlin-reflect's ClassifierDescriptor as a type constructor gives it (RuleStateView.getSnapshot). */
package unnamed;

public interface StateSnapshot {
}
