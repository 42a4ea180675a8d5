/*
 * Wraps the rest of a server call: it runs session.process() and, on any throwable, logs it and
 * sends an error through the response pipeline.
 */
package unnamed

/**
 * Runs the rest of the call; if it fails and no response has been committed yet,
 * logs the error and sends an error response.
 */
class ServerErrorHandler(
    private val logger: ErrorLogger,
    private val rethrow: Boolean
) {
    suspend operator fun invoke(session: ServerScope) {
        val throwable = try {
            session.process()
            return
        } catch (throwable: Throwable) {
            throwable
        }

        val call = session.call
        // Once the response is committed, nothing more is sent and the error is not even logged.
        if (call.response.isCommitted) return

        val message = "Unhandled server error: \"${throwable.message}\""
        logger.error(message, throwable)

        val pipeline = call.response as? ResponsePipeline
            ?: call.attributes.get(ResponsePipeline.attributeKey)
        // With rethrow, the throwable is sent wrapped with the call. Otherwise its message becomes
        // an ErrorMessage, or EmptyFailure if it has none.
        pipeline.execute(
            if (rethrow) UnhandledCall(call, throwable)
            else throwable.message?.let {
                ErrorMessage(
                    message = it,
                    domain = ErrorDomain.ServerError,
                    severity = Severity.Error
                )
            } ?: EmptyFailure
        )
    }
}
