/* Stand-in for Kotlin's Ref.ObjectRef under a second name: a Mutable, a shared mutable slot for one value. */
package unnamed;

public final class SubscriptionRef extends Mutable {
}
