/* Stand-in for a lazily held value (value), a view here. */
package unnamed;

public final class Cache {
    public final Object value;

    public Cache(Object value) {
        this.value = value;
    }

    /** A frame's re-entry into a suspend call whose body the first commit doesn't hold (CoroutineUtil.resumed). */
    public Object process(Object value, ForwardingContinuation frame) {
        return CoroutineUtil.resumed(frame.result);
    }
}
