/*
 * An abstract type that adds no members of its own to vd4.
 */
package unnamed;

public abstract class AbstractBaseSerializer extends vd4 {
}
