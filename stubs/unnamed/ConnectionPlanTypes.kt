/*
 * Stand-in for okhttp 5's connection planning (the served okhttp 4.12 has none): a plan for one
 * route to a connection (RoutePlanner.Plan: connect runs the TCP step, connectAgain the TLS step,
 * route gives the connection once finished), the outcome of a step, and the fast-fallback finder's
 * plans in flight (registered) with the outcomes they posted (completed).
 */
package unnamed

import okhttp3.internal.connection.RealConnection
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.LinkedBlockingDeque

interface ConnectionPlan {
    fun isFinished(): Boolean

    fun connect(): ConnectOutcome

    fun connectAgain(): ConnectOutcome

    fun route(): RealConnection

    fun cancel()

    fun retry(): ConnectionPlan?
}

class ConnectOutcome(
    @JvmField val plan: ConnectionPlan,
    @JvmField val nextPlan: ConnectionPlan?,
    @JvmField val throwable: Throwable?,
)

class TaskQueue {
    @JvmField
    val registered = CopyOnWriteArrayList<ConnectionPlan>()

    @JvmField
    val completed = LinkedBlockingDeque<ConnectOutcome>()
}
