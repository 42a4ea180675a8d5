/* Stand-in: the kind of an element that ElementInfo describes (ElementInfo.getKind). */
package unnamed;

public interface ElementKind {
}
