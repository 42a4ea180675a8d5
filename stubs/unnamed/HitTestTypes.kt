/*
 * Stand-ins for Compose's hit testing as SerializableHeaders (the semantics hit-test source, kind
 * 8) meets it: the HitTestSource it is (HitSource is the type of the pointer-input one, which the
 * renderer holds), its result, the outer coordinator of a layout node's chain
 * (LayoutCoordinator: it maps a position from its parent's space, and its hit test, the renderer's,
 * is not rebuilt), the semantics lookup of a layout node, and the other roles SerializableHeaders
 * takes: a listener of coded events and of completion, and its source config (whose name no file
 * gives).
 */
package unnamed

import java.io.Serializable

interface HitTestSource {
    fun entityType(): Int
    fun acceptsNode(request: ModifierNode): Boolean
    fun interceptsResult(response: HitTestResult, page: Page): Boolean
    fun childHitTest(state: Page, streamId: Long, affinity: HitTestResult, count: Int, inFinished: Boolean)
    fun shouldHitTestChildren(page: Page): Boolean
    fun interceptOutOfBoundsChildEvents(request: ModifierNode): Boolean
}

interface HitSource : HitTestSource

class HitTestResult

abstract class LayoutCoordinator(size: Long) : NodeCoordinator(size) {
    /** Its position in its parent's space (an IntOffset: x high, y low). */
    @JvmField
    var position = 0L

    /** An Offset (two floats) in its parent's space, in its own; position is an IntOffset. */
    fun fromParentPosition(parentPosition: Long): Long {
        val x = Float.fromBits((parentPosition shr 32).toInt()) - (position shr 32).toInt()
        val y = Float.fromBits(parentPosition.toInt()) - position.toInt()
        return (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL)
    }

    fun hitTest(source: HitTestSource, position: Long, result: HitTestResult, kind: Int, inLayer: Boolean) {}

    companion object {
        @JvmField
        val pointerHitSource: HitSource? = null

        @JvmField
        val semanticsHitSource: HitTestSource = SerializableHeaders(8.toByte())
    }
}

object SemanticsLookup {
    @JvmStatic
    fun find(page: Page, merged: Boolean): SemanticsConfig? = page.getSemanticsConfig()
}

object ConfigChecks {
    @JvmStatic
    fun isSet(config: SemanticsConfig?): Boolean = config != null
}

interface CodedEventSink {
    fun onEvent(code: Int, payload: Serializable)
}

interface CompletionListener {
    fun onCompleted()
}

class SourceConfig {
    companion object {
        @JvmField
        val NAME: String? = null
    }
}
