/*
 * Mutable box for one HeldValue, null until the field is assigned.
 */
package unnamed;

public final class ValueHolder {
  public HeldValue value;
}
