/*
 * The outcome of an automatic log upload (AutoFeedbackUploader.autoUploadOnce): uploaded (to the
 * device-log file or an issue), failed with a message, or skipped because nothing changed since
 * the last upload. Uploaded and Failed are the classes UploadResult and FailedResult; ResultType,
 * which they implement, is this type under another name.
 */
package unnamed

interface FeedbackResult {
    /** Nothing changed since the last upload: key is the unchanged change key. */
    data class Skipped(val key: String) : FeedbackResult

    companion object {
        @Suppress("FunctionName")
        fun Uploaded(url: String, number: Int, updated: Boolean): FeedbackResult = UploadResult(url, number, updated)

        @Suppress("FunctionName")
        fun Failed(message: String): FeedbackResult = FailedResult(message)
    }
}
