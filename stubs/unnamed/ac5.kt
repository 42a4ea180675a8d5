/* Stand-in for a Compose effect node under a shortened name: the context it runs in (C) and its effect (invoke). */
package unnamed

interface ac5 {
    val C: Any?

    fun invoke()
}
