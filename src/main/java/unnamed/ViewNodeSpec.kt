/*
 * Holds the immutable settings of a view node, builds a new ViewNode from them, or pushes them
 * into an existing one. While updating, it sorts each change by which invalidation it needs. A
 * change to the name or to a layout-affecting field resets the node's cached layout state and
 * marks layout and drawing dirty. A style change that would draw differently only marks drawing,
 * plus semantics when a layout already exists. The equals and hashCode methods cover the same
 * seven fields.
 */
package unnamed

class ViewNodeSpec(
    val name: String,
    val key: NodeKey,
    val shape: NodeShape,
    mode: Int,
    val active: Boolean,
    val level: Int,
    wrapping: Int,
) : ModifierNodeSpec<ModifierNode>() {
    /**
     * Only the low 8 bits of the mode argument are kept, so 257 is stored as 1.
     */
    val mode: Byte = mode.toByte()
    /**
     * Any nonzero value means true.
     */
    val wrapping: Boolean = wrapping != 0

    override fun create(): ModifierNode {
        val we = ViewNode()
        we.name = name
        we.key = key
        we.shape = shape
        we.mode = mode
        we.active = active
        we.level = level
        we.wrapping = wrapping
        return we
    }

    override fun update(q: ModifierNode) {
        val we = q as ViewNode
        val xe = we.key
        var keyChanged = false
        // A new key object triggers a redraw only when its style does not draw the same as the old
        // one.
        val parentChanged = if (key !== xe) {
            !key.style.drawsSameAs(xe.style)
        } else {
            false
        }
        val s = we.name
        val a = name
        var identityChanged = false
        if (s != a) {
            identityChanged = true
            we.name = a
            // A changed name drops the node's substitution along with the old name.
            we.substitution = null
        }
        // The key is always reassigned, but it counts as a layout change only when it lays out
        // differently from the old key.
        if (!we.key.layoutsSameAs(key)) keyChanged = true
        we.key = key
        val z = we.wrapping
        val g = wrapping
        if (z != g) {
            keyChanged = true
            we.wrapping = g
        }
        val i2 = we.level
        val f = level
        if (i2 != f) {
            keyChanged = true
            we.level = f
        }
        val z2 = we.active
        val e = active
        if (z2 != e) {
            keyChanged = true
            we.active = e
        }
        val rd = we.shape
        val c1 = shape
        if (rd != c1) {
            keyChanged = true
            we.shape = c1
        }
        val b1 = we.mode
        val d = mode
        if (b1 != d) {
            we.mode = d
            keyChanged = true
        }
        // Copies every current setting into the layout state and clears its caches, so the next
        // measurement starts from scratch.
        if (identityChanged || keyChanged) {
            val wh = we.layoutState()
            wh.name = we.name
            wh.key = we.key
            wh.shape = we.shape
            wh.mode = we.mode
            wh.active = we.active
            wh.level = we.level
            wh.wrapping = we.wrapping
            // Shifts the old version left by 2 and sets bit 1. For example, version 1 becomes 6.
            wh.version = wh.version shl 2 or 2L
            wh.cachedLayout = null
            wh.cachedParagraph = null
            wh.cachedDirection = null
            // -1 means that no size is cached.
            wh.cachedWidth = -1
            wh.cachedHeight = -1
            wh.lastConstraints = NodeSize.pack(0, 0, 0, 0)
            wh.layoutSize = 0L
            wh.didOverflow = false
        }
        // A detached node only gets its fields and caches updated; no dirty marks are sent.
        if (we.attached) {
            if (identityChanged || (parentChanged && we.lastLayout != null)) {
                markSemanticsDirty(we)
            }
            if (identityChanged || keyChanged) {
                markLayoutDirty(we)
                markDrawDirty(we)
            }
            if (parentChanged) {
                markDrawDirty(we)
            }
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this !== other) {
            if (other is ViewNodeSpec) {
                if (this.name == other.name && this.key == other.key && this.shape == other.shape &&
                    this.mode == other.mode && this.active == other.active && this.level == other.level &&
                    this.wrapping == other.wrapping
                ) {
                    return true
                }
            }
            return false
        }
        return true
    }

    /**
     * Combines the same fields that equals compares, so equal specs hash the same.
     */
    override fun hashCode(): Int {
        val i = name.hashCode() * 31
        val e = HashHelpers.mixObject(key, i, 31)
        val i1 = (shape.hashCode() + e) * 31
        return (
            (CommonHelpers.mixBoolean(HashHelpers.mixInt(mode.toInt(), i1, 31), 31, active) + level) * 31 +
                (if (wrapping) 1 else 0)
            ) *
            31
    }
}
