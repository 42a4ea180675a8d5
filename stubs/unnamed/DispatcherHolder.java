/* Stand-in for a lazily made shared value: the source's value, made on the first read of value; kind 0 is the one form the first commit builds. */
package unnamed;

public final class DispatcherHolder {
    public final kotlin.Lazy<Object> value;
    public final byte kind;

    public DispatcherHolder(ValueProvider2 source, byte kind) {
        this.value = kotlin.LazyKt.lazy(source::supply);
        this.kind = kind;
    }
}
