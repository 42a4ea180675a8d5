/*
 * What the inspection server's call wrapper (ServerErrorHandler) works on: one call in the
 * server's call pipeline. process runs the rest of the pipeline for it (routing and the route's
 * handler); call is the call.
 */
package unnamed

import io.ktor.server.application.ApplicationCall
import io.ktor.server.application.PipelineCall
import io.ktor.util.pipeline.PipelineContext

class ServerScope(private val context: PipelineContext<Unit, PipelineCall>) {
    val call: ApplicationCall
        get() = context.context

    suspend fun process() {
        context.proceed()
    }
}
