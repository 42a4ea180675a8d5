/*
 * A value holder whose only added state is one mutable long count.
 */
package unnamed;

public final class LongCounter extends BuiltHolder {
    public long count;
}
