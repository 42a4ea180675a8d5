/*
 * Names a subtype of ng1 (Kotlin's Function) that adds no members of its own.
 */
package unnamed;

public interface DelegateMarker extends kotlin.Function {
}
