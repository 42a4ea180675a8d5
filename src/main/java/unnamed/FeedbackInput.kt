/*
 * What the user fills in on the feedback page: the feedback type (one of
 * FeedbackReporter.issueCategories), an optional title, the app it is about, the description, and
 * whether the diagnostics log goes along.
 */
package unnamed

data class FeedbackInput(
    val type: String,
    val title: String = "",
    val app: String? = null,
    val description: String = "",
    val includeDiagnostics: Boolean = true,
)
