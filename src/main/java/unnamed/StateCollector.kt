/*
 * Collects state events on the main dispatcher forever and forwards open and close events to a
 * StateHandler.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class StateCollector(
    private val scope: CoroutineScope,
    private val stateHandler: StateHandler
) {
    suspend operator fun invoke(eventScope: CollectorScope) {
        while (true) {
            val event = eventScope.collectState(DispatcherType.Main)
            // Only events whose first item has type 2: kind 4 opens asynchronously, kind 5 closes.
            when (event.items[0].type) {
                2 -> when (event.kind.toInt()) {
                    // open runs in a new coroutine so the loop keeps collecting. close runs inline
                    // before the next event.
                    4 -> scope.launch { stateHandler.open() }
                    5 -> stateHandler.close()
                }
                else -> continue
            }
        }
    }
}
