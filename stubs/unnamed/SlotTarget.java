/* Stand-in for the function a Slot holds. */
package unnamed;

public interface SlotTarget extends kotlin.jvm.functions.Function1<Object, Object> {
}
