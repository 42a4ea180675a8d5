/* The subscriptions are not loaded yet. */
package unnamed

object Loading : LoadState() {
    override fun toString(): String = "Loading"
}
