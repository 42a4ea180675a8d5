/*
 * Stand-in for the injector DelayedPointerAnimation hands one pointer event to: action, pointer
 * count, source class, pointer id, down time, position, pressure and whether it is down.
 */
package unnamed

interface PointerEventInjector {
    fun inject(action: Short, count: Int, source: Int, pointerId: Long, downTime: Long, x: Float, y: Float, pressure: Float, down: Boolean)
}
