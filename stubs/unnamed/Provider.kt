/*
 * Stand-in for the Compose provider a listener node's config (LazyHolder2) is built from: what it
 * provides is read once, lazily, through a LazyInitializer of kind 0.
 */
package unnamed

fun interface Provider {
    fun provide(): Any?
}
