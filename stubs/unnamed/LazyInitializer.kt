/*
 * Stand-in for the initializer lambdas of Kotlin's lazy { } that the first commit folds into one
 * class told apart by a kind byte. Kind 0 reads the value of a Provider (LazyHolder2's config), kind 28 makes a
 * mutable property's setter (LazyProperty).
 */
package unnamed

class LazyInitializer(@JvmField val source: Any?, @JvmField val kind: Byte) : ValueProvider2, () -> Any? {
    override fun supply(): Any? = when (kind.toInt()) {
        0 -> (source as Provider).provide()
        28 -> PropertyState(source as ReflectedProperty)
        else -> throw IllegalStateException("No initializer of kind $kind")
    }

    override fun invoke(): Any? = supply()
}
