/*
 * The sequence-builder block that yields every node below one node, depth first in child order
 * (a node, then its first child's subtree, then the next child's). It is the unbounded walk that
 * a DescendantCollector limits.
 */
package unnamed

import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

class DescendantWalk(private val tree: ResultExt, private val node: Any) : HeaderSink {
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        val walk: suspend SequenceScope<Any?>.() -> Unit = {
            val stack = ArrayDeque<Any>()
            pushChildren(stack, node)
            while (stack.isNotEmpty()) {
                val next = stack.removeLast()
                yield(next)
                pushChildren(stack, next)
            }
        }
        @Suppress("UNCHECKED_CAST")
        return walk.startCoroutineUninterceptedOrReturn(
            scope as SequenceScope<Any?>,
            continuation as kotlin.coroutines.Continuation<Unit>,
        )
    }

    private fun pushChildren(stack: ArrayDeque<Any>, parent: Any) {
        // Pushed last child first, so the first child is taken first.
        for (i in tree.childCount(parent) - 1 downTo 0) {
            val child = tree.child(parent, i)
            if (child != null) {
                stack.addLast(child)
            }
        }
    }
}
