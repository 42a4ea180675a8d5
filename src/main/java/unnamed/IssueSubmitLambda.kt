/*
 * Submits the feedback the user filled in on the web UI (WebUiBridgeTask's variant 18): the report
 * FeedbackReporter builds from the input, uploaded as an issue. Gives FeedbackUploaded with the
 * issue's number and URL, or FeedbackUploadFailed with why and where to file it by hand.
 */
package unnamed

import kotlin.coroutines.Continuation

class IssueSubmitLambda(
    private val input: FeedbackInput?,
    completion: Continuation<*>?,
    private val tag: Int,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Any? {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope): Any? = FeedbackReporter.submitFeedback(input!!)
}
