/*
 * Stand-ins for the library pieces PermissionItemFactory's kinds hand around: Compose's
 * AndroidPathMeasure (PathMeasureWrapper), and kotlinx.coroutines' combine of two flows
 * (PermissionFlowCollector), stateIn (FlowExt.toStateFlow: the state starts at InitialValues.EMPTY
 * and is kept in the scope on Dispatchers2.DEFAULT) and the state flow it gives (FlowLike).
 */
package unnamed

import android.graphics.PathMeasure
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.plus
import kotlin.coroutines.CoroutineContext

class PathMeasureWrapper(@JvmField val measure: PathMeasure) {
    companion object
}

class PermissionFlowCollector(first: Flow<*>, second: Flow<*>, transform: (Any?, Any?) -> Any?) :
    Flow<Any?> by combine(first, second, { a, b -> transform(a, b) })

class FlowLike(state: StateFlow<Any?>) : StateFlow<Any?> by state

object FlowExt {
    @JvmStatic
    fun toStateFlow(flow: Flow<Any?>, scope: CoroutineScope, context: CoroutineContext, initial: Any?) =
        FlowLike(flow.stateIn(scope + context, SharingStarted.Eagerly, initial))
}

object Dispatchers2 {
    @JvmField val DEFAULT: CoroutineContext = Dispatchers.Default
}

object InitialValues {
    @JvmField val EMPTY: Any? = null
}
