/*
 * Sequence-builder body that walks the items produced by sequenceIterator over the parent's
 * source. It yields the items one at a time through a YieldScope and suspends after each. The
 * iterator, count and started flag live in fields, so each resume continues with the next item.
 * More than 4096 items ends the walk with a TreeWalkException.
 */
package unnamed

class DescendantCollector(
    val parent: MultiSourceIterable,
    continuation: Continuation<*>?
) : SuspendLambdaBase(2, continuation), HeaderSink {
    var iterator: Iterator<*>? = null
    var index: Int = 0
    var started = false
    var collector: Continuation<*>? = null

    override fun invoke(value: Any?, continuation: Any?): Any? {
        val scope = value as YieldScope
        return (create(continuation as Continuation<*>, scope) as DescendantCollector).invokeSuspend(Unit)
    }

    override fun create(continuation: Continuation<*>, value: Any?): Continuation<*> {
        val next = DescendantCollector(parent, continuation)
        // The yield scope arrives as the value argument and is kept in collector until the first
        // run reads it.
        next.collector = value as Continuation<*>
        return next
    }

    override fun invokeSuspend(result: Any?): Any? {
        val scope = collector as YieldScope?
        val started = this.started
        val index: Int
        val iterator: Iterator<*>
        if (started) {
            if (!started) {
                throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            index = this.index
            iterator = this.iterator!!
            throwOnFailure(result)
        } else {
            throwOnFailure(result)
            iterator = sequenceIterator(parent.source as HeaderSink)
            index = 0
        }
        if (iterator.hasNext()) {
            val next = iterator.next()
            val nextIndex = index + 1
            // index counts the items already yielded. The 4097th item, at index 4096, throws after
            // being taken from the iterator but before being yielded.
            if (index == 4096) {
                throw TreeWalkException(TreeWalkError.DescendantLimit)
            }
            this.collector = scope
            this.iterator = iterator
            this.index = nextIndex
            this.started = true
            // The state is saved first, because emitNext hands control away and the next
            // invokeSuspend resumes from these fields.
            scope!!.emitNext(this, next)
            return CoroutineState.COROUTINE_SUSPENDED
        }
        return Unit
    }
}
