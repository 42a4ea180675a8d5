package unnamed

class ElapsedTimeMeasure internal constructor(
    private val owner: NestedFlingHelper
) {
    /**
     * Performs the fling between the pre- and post-fling dispatch of the owner node.
     *
     * @param velocity to perform fling
     *
     * @return velocity - (residualVelocity - postConsumedVelocity)
     */
    suspend operator fun invoke(velocity: PackedVelocity): PackedVelocity {
        val elapsed = owner.ownerNode.elapsedSince(velocity)
        val available = velocity - elapsed
        val remaining = owner.performFling(available)
        val postConsumed = owner.ownerNode.postFling(available - remaining, remaining)
        return velocity - (remaining - postConsumed)
    }
}
