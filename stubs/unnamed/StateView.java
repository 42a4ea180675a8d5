/* Stand-in for kotlin-reflect's TypeConstructorMarker, the marker RuleStateView (a type constructor) extends. */
package unnamed;

public interface StateView {
}
