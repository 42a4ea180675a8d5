/* Stand-in for the coordinator a Compose layout node keeps to map callback offsets through (value). */
package unnamed;

public final class SlotHolder {
    public Object value;
}
