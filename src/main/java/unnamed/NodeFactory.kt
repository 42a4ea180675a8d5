/*
 * Supplies and refreshes TargetNode instances bound to a Target, and resets the packed value on
 * both creation and update so a reused node starts from the same state as a new one.
 */
package unnamed

internal class NodeFactory(val target: Target) : ModifierNodeSpec<TargetNode>() {
    // Both packed halves start as Int.MIN_VALUE
    override fun create(): TargetNode = TargetNode().also {
        it.target = target
        it.packedValue = -9223372034707292160L
    }

    override fun update(node: TargetNode) {
        node.target = target
        node.packedValue = -9223372034707292160L
    }

    /**
     * Equality uses the identity of target, so two factories holding equal but distinct targets
     * count as different.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is NodeFactory) return false

        val target = other.target
        return this.target === target
    }

    override fun hashCode(): Int = target.hashCode()
}
