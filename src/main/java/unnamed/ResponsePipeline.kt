/*
 * How the inspection server answers a call that failed (ServerErrorHandler): each call carries one
 * under attributeKey. An ErrorMessage is answered with its text, EmptyFailure with no text, both
 * as 500; an UnhandledCall is answered with 500 and its failure is thrown on to the engine.
 */
package unnamed

import io.ktor.http.HttpStatusCode
import io.ktor.server.application.ApplicationCall
import io.ktor.server.response.respond
import io.ktor.server.response.respondText
import io.ktor.util.AttributeKey

class ResponsePipeline(private val call: ApplicationCall) {
    suspend fun execute(message: Any) {
        when (message) {
            is ErrorMessage -> call.respondText(message.message, status = HttpStatusCode.InternalServerError)
            is UnhandledCall -> {
                message.call.respond(HttpStatusCode.InternalServerError)
                throw message.cause
            }
            else -> call.respond(HttpStatusCode.InternalServerError)
        }
    }

    companion object {
        val attributeKey = AttributeKey<ResponsePipeline>("ResponsePipeline")
    }
}

/** A failure handed on with the call it broke. */
class UnhandledCall(val call: ApplicationCall, val cause: Throwable)

/** A failure's text, where it arose (domain) and how bad it is. */
data class ErrorMessage(val message: String, val domain: ErrorDomain, val severity: Severity)

/** A failure with no text. */
data object EmptyFailure

/** Where a failure arose (the app's ErrorCode is its list of user-facing errors). */
enum class ErrorDomain { ServerError }

enum class Severity { Error }
