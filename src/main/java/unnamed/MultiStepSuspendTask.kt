/*
 * Runs one suspend operation chosen by a kind byte fixed at construction, casting the single
 * parameter to what that branch needs. Kind 0 streams snapshot query results to a flow collector
 * through QueryCollector, driven by a conflated change flow. The other kinds are route handlers:
 * each reads a typed request body, verifies its id, applies an update and responds.
 */
package unnamed

import io.ktor.server.request.receive
import io.ktor.server.response.respond
import io.ktor.server.routing.RoutingContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.conflate
import kotlinx.coroutines.flow.emitAll

internal class MultiStepSuspendTask<Input>(private val kind: Byte) {
    suspend fun run(param: Input) {
        when (kind) {
            0.toByte() -> {
                val collector = param as FlowCollector<Any?>
                // Waits for the snapshot guard before touching the store.
                ServiceHub.instance().guard.awaitReady(GuardType.Snapshot)
                val db = DbRegistry.shared.snapshotStore().db
                val query = SnapshotListQuery(2, null, 8)
                // With conflate, change signals that arrive while the collector is still busy
                // collapse to the latest one, so a slow query is not re-run once per missed
                // change.
                val changes = db.d().a(*arrayOf("snapshot")).conflate()
                collector.emitAll(object : Flow<Any?> {
                    override suspend fun collect(collector: FlowCollector<Any?>) {
                        changes.collect(QueryCollector(collector, db, query))
                    }
                })
            }

            1.toByte() -> {
                val call = (param as RoutingContext).call
                val body = call.receive<ItemIdRequest>()
                // Verification comes before the update, so an unverified id does not reach
                // UpdateStore.
                IdGuard.verify(body.id)
                val result: UpdateResponse = UpdateStore.runFor(body.id, ApplyRequestAction(body, null, 1))
                call.respond(result)
            }

            2.toByte() -> {
                val call = (param as RoutingContext).call
                val body = call.receive<ToggleRequest>()
                IdGuard.verify(body.id)
                // For example, an option with enabled = null gives GroupDefault, and no option at
                // all gives FollowSubscription.
                val status = body.option?.let {
                    when (it.enabled) {
                        true -> EnableStatus.Enabled
                        false -> EnableStatus.Disabled
                        null -> EnableStatus.GroupDefault
                    }
                } ?: EnableStatus.FollowSubscription
                UpdateStore.runFor(body.id, GroupToggleAction(body.groupKey, body.id, status, null))
                call.respond(Responses.ok)
            }

            else -> {
                // Any kind other than 0, 1 or 2 takes this branch: the change is pushed to
                // UpdateStore.changes rather than run per id, and the fixed ok reply is sent.
                val call = (param as RoutingContext).call
                val body = call.receive<EnableRequest>()
                IdGuard.verify(body.id)
                UpdateStore.changes.d(EnableChange(body.id, null, body.enable))
                call.respond(Responses.ok)
            }
        }
    }
}
