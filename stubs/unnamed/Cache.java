/* Stand-in for a lazily held value (value), a view here; as kotlin-reflect's CopyBuilder of an error function (kind 21), the descriptor it builds. */
package unnamed;

public final class Cache implements Producer {
    public final Object value;

    public Cache(Object value) {
        this.value = value;
    }

    public Cache(Object value, byte kind) {
        this(value);
    }

    /** A frame's re-entry into a suspend call whose body the first commit doesn't hold (CoroutineUtil.resumed). */
    public Object process(Object value, ForwardingContinuation frame) {
        return CoroutineUtil.resumed(frame.result);
    }
}
