/*
 * Describes an element by name, kind and order; getLabel defaults to null.
 */
package unnamed;

public interface ElementInfo {
    default String getLabel() {
        return null;
    }
    String getName();
    ElementKind getKind();
    int getOrder();
}
