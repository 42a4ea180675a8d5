/* Stand-in for Kotlin's Ref.ObjectRef: a shared mutable slot for one value. */
package unnamed;

public final class SubscriptionRef {
    public Object value;
}
