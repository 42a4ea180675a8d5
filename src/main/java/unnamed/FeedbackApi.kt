/*
 * The feedback channel on the project's GitHub repository: creates and updates issues and writes
 * this device's log file on the extras branch (next to the replies FeedbackRepository reads), all
 * through the shared HTTP client with the feedback token. token() is empty until a run sets
 * githubToken; the requests then go without Authorization.
 */
package unnamed

import io.ktor.client.request.get
import io.ktor.client.request.header
import io.ktor.client.request.patch
import io.ktor.client.request.post
import io.ktor.client.request.put
import io.ktor.client.request.setBody
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.bodyAsText
import io.ktor.http.ContentType
import io.ktor.http.content.TextContent
import java.net.URLEncoder
import java.util.Base64
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put

/** What submitting a feedback report gave: the new issue, or the error with a page to file it by hand. */
sealed interface FeedbackUploadResult

data class FeedbackUploaded(val number: Int, val url: String) : FeedbackUploadResult

data class FeedbackUploadFailed(val error: String, val fallbackUrl: String?, val retrySuggested: Boolean) : FeedbackUploadResult

/** The web-UI bridge's names for the same results. */
typealias SubmitResult = FeedbackUploadResult
typealias SubmitSuccess = FeedbackUploaded
typealias SubmitFailure = FeedbackUploadFailed

sealed interface CreateIssueResult {
    data class Created(val issueNumber: Int, val issueUrl: String) : CreateIssueResult
    data class Failed(val message: String, val retrySuggested: Boolean, val fallbackUrl: String? = null) : CreateIssueResult
}

sealed interface UpdateIssueResult {
    data class Updated(val issueNumber: Int, val issueUrl: String) : UpdateIssueResult
    data object NotFound : UpdateIssueResult
    data class Failed(val error: String, val retrySuggested: Boolean) : UpdateIssueResult
}

object FeedbackApi {
    const val REPO = "example-owner/Skip-Ad"
    private const val API = "https://api.github.com/repos/$REPO"

    /** The token the feedback requests carry; empty sends them without one. */
    @JvmStatic
    @Volatile
    var githubToken: String = ""

    fun token(): String = githubToken

    sealed interface DeviceLogResult {
        data class Success(val url: String, val filePath: String) : DeviceLogResult
        data class Failed(val error: String) : DeviceLogResult
    }

    private val json = Json { ignoreUnknownKeys = true }

    /** Files a feedback report as a new issue; with screenshot the failure carries the web form to file it by hand (and attach one). */
    suspend fun submit(title: String, body: String, screenshot: Boolean): FeedbackUploadResult =
        when (val r = createIssue(title, body, screenshot)) {
            is CreateIssueResult.Created -> FeedbackUploaded(r.issueNumber, r.issueUrl)
            is CreateIssueResult.Failed -> FeedbackUploadFailed(r.message, r.fallbackUrl, r.retrySuggested)
        }

    suspend fun createIssue(title: String, body: String, screenshot: Boolean): CreateIssueResult {
        val resp = HttpClients.shared.value.post("$API/issues") { authorized(buildJsonObject { put("title", title); put("body", body) }) }
        val text = resp.bodyAsText(Charsets.UTF_8)
        if (resp.status.value in 200..299) {
            val o = json.parseToJsonElement(text).jsonObject
            return CreateIssueResult.Created(o.int("number"), o.string("html_url"))
        }
        val fallback = if (screenshot) {
            "https://github.com/$REPO/issues/new?title=" + URLEncoder.encode(title, "UTF-8") +
                "&body=" + URLEncoder.encode(body.take(4000), "UTF-8")
        } else null
        return CreateIssueResult.Failed(statusMessage(resp), retryable(resp), fallback)
    }

    suspend fun updateIssue(issueNumber: Int, title: String, body: String): UpdateIssueResult {
        val resp = HttpClients.shared.value.patch("$API/issues/$issueNumber") { authorized(buildJsonObject { put("title", title); put("body", body) }) }
        val text = resp.bodyAsText(Charsets.UTF_8)
        return when (resp.status.value) {
            in 200..299 -> json.parseToJsonElement(text).jsonObject.let { UpdateIssueResult.Updated(it.int("number"), it.string("html_url")) }
            404, 410 -> UpdateIssueResult.NotFound
            else -> UpdateIssueResult.Failed(statusMessage(resp), retryable(resp))
        }
    }

    /** Writes the log to device-logs/<deviceId>.md on the extras branch, replacing the file this device wrote before. */
    suspend fun uploadDeviceLog(deviceId: String, content: String): DeviceLogResult = try {
        val path = "device-logs/$deviceId.md"
        val client = HttpClients.shared.value
        val current = client.get("$API/contents/$path?ref=extras") { authorized(null) }
        val currentText = current.bodyAsText(Charsets.UTF_8)
        val sha = if (current.status.value in 200..299) json.parseToJsonElement(currentText).jsonObject.string("sha") else null
        val resp = client.put("$API/contents/$path") {
            authorized(buildJsonObject {
                put("message", "device log $deviceId")
                put("content", Base64.getEncoder().encodeToString(content.toByteArray(Charsets.UTF_8)))
                put("branch", "extras")
                if (sha != null) put("sha", sha)
            })
        }
        val text = resp.bodyAsText(Charsets.UTF_8)
        if (resp.status.value in 200..299) {
            val file = json.parseToJsonElement(text).jsonObject["content"]!!.jsonObject
            DeviceLogResult.Success(file.string("html_url"), file.string("path"))
        } else DeviceLogResult.Failed(statusMessage(resp))
    } catch (e: java.util.concurrent.CancellationException) {
        throw e
    } catch (e: Exception) {
        DeviceLogResult.Failed(e.message ?: e.toString())
    }

    private fun HttpRequestBuilder.authorized(body: JsonObject?) {
        header("Accept", "application/vnd.github+json")
        header("User-Agent", "adshield-android")
        val t = token()
        if (t.isNotEmpty()) header("Authorization", "Bearer $t")
        if (body != null) setBody(TextContent(body.toString(), ContentType.Application.Json))
    }

    private fun statusMessage(resp: HttpResponse): String = when (val s = resp.status.value) {
        401 -> "GitHub 认证失败（401）"
        403, 429 -> "GitHub 限流（$s），稍后重试"
        else -> "GitHub 返回 $s"
    }

    private fun retryable(resp: HttpResponse): Boolean = resp.status.value.let { it == 403 || it == 429 || it >= 500 }

    private fun JsonObject.string(key: String): String = this[key]!!.jsonPrimitive.content

    private fun JsonObject.int(key: String): Int = this[key]!!.jsonPrimitive.content.toInt()
}
