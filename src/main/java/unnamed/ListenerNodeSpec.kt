/*
 * Describes a listener node by owner, config, handler and enabled flag. It creates a ListenerNode
 * or updates an existing one, and marks semantics dirty only when the handler or the enabled flag
 * actually changes.
 */
package unnamed

internal class ListenerNodeSpec(
    val owner: Owner,
    val config: LazyHolder2,
    val handler: Handler,
    val enabled: Boolean,
) : ModifierNodeSpec<ModifierNode>() {
    override fun create(): ModifierNode = ListenerNode(owner, config, handler, enabled)

    override fun update(q: ModifierNode) {
        val xi = q as ListenerNode
        // Owner and config are replaced without any invalidation.
        xi.owner = this.owner
        xi.config = this.config
        val mf = xi.handler
        val c = this.handler
        // Handlers are compared by identity, so an equal but distinct handler object still counts
        // as a change.
        if (mf !== c) {
            xi.handler = c
            markSemanticsDirty(xi)
        }
        val z = xi.enabled
        val d = this.enabled
        // An unchanged enabled flag ends the update here, with no refresh.
        if (z == d) return
        xi.enabled = d
        // The node refreshes with the new flag before its semantics are marked dirty.
        xi.refresh()
        markSemanticsDirty(xi)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Owner and handler are compared by identity and config by equals, and hashCode combines
        // the same four values.
        if (other is ListenerNodeSpec) {
            val owner2 = other.owner
            if (this.owner === owner2 && this.config == other.config && this.handler === other.handler && this.enabled ==
                other.enabled
            ) {
                return true
            }
        }
        return false
    }

    override fun hashCode(): Int = (
        (
            (this.owner.hashCode() * 31 + this.config.hashCode()) * 31 + this.handler.hashCode()
            ) *
            31 + this.enabled.hashCode()
        ) *
        31 + 1237
}
