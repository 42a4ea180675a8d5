/*
 * The app's inspection server: a ktor server on the CIO engine that the inspection page on a
 * computer talks to, with JSON bodies. Every call runs inside ServerErrorHandler, so a failure no
 * route handled is logged and answered with 500. The subscription routes hand on to
 * MultiStepSuspendTask: update a subscription from its URL, set a group's switch, turn a
 * subscription on or off; the snapshot list (CoroutineTask variant 2) answers with the stored
 * snapshots that can be read, each with its node tree. The debug routes come from SwitchFunction's
 * kind 8 (and ActionTask's kind 6 under /debug), which SuspendTask's kind 9 installs with the
 * server's plugins.
 */
package unnamed

import io.ktor.server.application.Application
import io.ktor.server.application.application
import io.ktor.server.application.ApplicationCallPipeline
import io.ktor.server.application.log
import io.ktor.server.cio.CIO
import io.ktor.server.cio.CIOApplicationEngine
import io.ktor.server.engine.EmbeddedServer
import io.ktor.server.engine.embeddedServer
import io.ktor.server.routing.RoutingContext
import io.ktor.server.routing.get
import io.ktor.server.routing.post
import io.ktor.server.routing.routing

object InspectionServer {
    /** The debug server whose routes (SwitchFunction kind 8: /health, /debug/...) the server serves. */
    @JvmField
    val debugServer = PendingRequest(null)

    /** Starts the server on host:port (port 0 takes a free one) and gives it. */
    fun start(host: String, port: Int): EmbeddedServer<CIOApplicationEngine, CIOApplicationEngine.Configuration> =
        embeddedServer(CIO, port = port, host = host) { module() }.start(wait = false)

    fun Application.module() {
        intercept(ApplicationCallPipeline.Setup) {
            context.attributes.put(ResponsePipeline.attributeKey, ResponsePipeline(context))
            ServerErrorHandler(application.log, rethrow = false)(ServerScope(this))
        }
        // SuspendTask kind 9 installs the debug access, the debug routes, CORS, the RPC route and
        // ContentNegotiation with the app's Json.
        SuspendTask(debugServer, null, 9).invoke(PluginHost(this), null)
        routing {
            post("/api/updateSubscription") { MultiStepSuspendTask<RoutingContext>(1).run(this) }
            post("/api/toggleGroup") { MultiStepSuspendTask<RoutingContext>(2).run(this) }
            post("/api/enableSubscription") { MultiStepSuspendTask<RoutingContext>(3).run(this) }
            get("/api/snapshots") { awaitFrame { CoroutineTask(2, null, 2).invoke(this, it) } }
        }
    }
}
