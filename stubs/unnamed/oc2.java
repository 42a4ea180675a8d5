/* Stand-in for a Compose owner of a layout node; x gives its node. */
package unnamed;

public interface oc2 {
    Object x();
}
