/*
 * The loaded subscriptions at one moment: each subscription by id (also named rawMap and subsById),
 * the stored row of each (stateMap) and the error each last failed with (errors, also extraMap).
 * Changes are made on copies.
 */
package unnamed

class SubscriptionSnapshot(
    val subscriptions: Map<Long, Subscription> = emptyMap(),
    val stateMap: Map<Long, SubsItem> = emptyMap(),
    val errors: Map<Long, Exception> = emptyMap(),
) {
    val rawMap: Map<Long, Subscription> get() = subscriptions
    val subsById: Map<Long, Subscription> get() = subscriptions
    val extraMap: Map<Long, Exception> get() = errors

    fun findById(id: Long): Subscription? = subscriptions[id]

    override fun equals(other: Any?): Boolean = other is SubscriptionSnapshot &&
        subscriptions == other.subscriptions && stateMap == other.stateMap && errors == other.errors

    override fun hashCode(): Int = (subscriptions.hashCode() * 31 + stateMap.hashCode()) * 31 + errors.hashCode()

    override fun toString(): String = "SubscriptionSnapshot(subscriptions=${subscriptions.keys}, errors=${errors.keys})"

    companion object {
        @JvmStatic
        fun of(rawMap: Map<*, *>, stateMap: Map<*, *>, extraMap: Map<*, *>): SubscriptionSnapshot =
            @Suppress("UNCHECKED_CAST")
            SubscriptionSnapshot(
                rawMap as Map<Long, Subscription>,
                stateMap as Map<Long, SubsItem>,
                extraMap as Map<Long, Exception>,
            )

        /** A copy with the given maps; bits 1, 2 and 4 of mask keep the snapshot's own subscriptions, rows and errors. */
        @JvmStatic
        fun copyWith(
            snapshot: SubscriptionSnapshot,
            subscriptions: Map<*, *>?,
            stateMap: Map<*, *>?,
            errors: Map<*, *>?,
            mask: Int,
        ): SubscriptionSnapshot = of(
            if (mask and 1 != 0) snapshot.subscriptions else subscriptions!!,
            if (mask and 2 != 0) snapshot.stateMap else stateMap!!,
            if (mask and 4 != 0) snapshot.errors else errors!!,
        )
    }
}
