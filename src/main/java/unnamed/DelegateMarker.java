/*
 * Names a subtype of ng1 that adds no members of its own.
 */
package unnamed;

public interface DelegateMarker extends ng1 {
}
