/*
 * The bodies of the web UI's bridge calls whose first-commit code gives its result instead of
 * answering the page: each runs that code on the bridge's scope and answers the call with the JSON
 * the page shows.
 */
package unnamed

import java.io.File
import kotlinx.coroutines.CoroutineScope

object WebUiReplies {
    private fun answer(bridge: WebUiBridge, callbackId: String, body: suspend (CoroutineScope) -> String): suspend (CoroutineScope) -> Unit =
        { scope -> bridge.replyJs(callbackId, body(scope)) }

    private fun failed(error: String?) = "{\"ok\":false,\"error\":" + JsonText.quote(error) + "}"

    /** MultiModeCoroutine's mode 0: the custom rule ruleId of scope ("global" or the app appId) on or off. */
    @JvmStatic
    fun switchCustomRule(bridge: WebUiBridge, callbackId: String, scope: String, ruleId: Int, appId: String?, enable: Boolean) =
        answer(bridge, callbackId) { s ->
            val taskScope = object : TaskScope {
                override val coroutineContext = s.coroutineContext
            }
            when (val result = awaitFrame { MultiModeCoroutine(scope, ruleId, appId, enable, null).invoke(taskScope, it) }) {
                is RuleError -> failed(result.message)
                else -> "{\"ok\":true}"
            }
        }

    /** The user's feedback and its replies (FeedbackRepository), anew when force is set. */
    @JvmStatic
    fun loadFeedback(bridge: WebUiBridge, callbackId: String, force: Boolean) =
        answer(bridge, callbackId) { FeedbackRepository.getCachedOrFetch(force) }

    /** WebUiBridgeTask's variant 14: the engine-log report for source (null is a manual upload). */
    @JvmStatic
    fun engineLog(bridge: WebUiBridge, callbackId: String, source: String?) =
        answer(bridge, callbackId) { s ->
            "{\"ok\":true,\"report\":" + JsonText.quote(awaitFrame { WebUiBridgeTask(source, null, 14).invoke(s, it) } as String) + "}"
        }

    /**
     * DownloadRetryLoop's download of the release the last update check kept (WebUiBridge.cachedRelease)
     * from the mirrors the check listed (one URL a line); the reply is the download's state.
     */
    @JvmStatic
    fun downloadUpdate(bridge: WebUiBridge, callbackId: String, mirrors: String) =
        answer(bridge, callbackId) {
            val release = WebUiBridge.cachedRelease ?: return@answer failed("请先检查更新")
            QoState.expectedSha256 = release.digest
            QoState.expectedSize = release.apkSize
            QoState.cancelReason = null
            val file = File(File(AppHolder.get().filesDir, "update"), "adshield-v" + release.versionName + ".apk")
            val urls = ArrayList(mirrors.lines().map { it.trim() }.filter { it.isNotEmpty() })
            DownloadRetryLoop(urls, file, "v" + release.versionName, System.currentTimeMillis()).run()
            "{\"ok\":" + (QoState.state == "done") + ",\"state\":" + JsonText.quote(QoState.state) +
                ",\"detail\":" + JsonText.quote(QoState.detail) + ",\"size\":" + QoState.size + "}"
        }

    /** The font file of the entry, from the first of its mirrors that serves it, into the fonts directory. */
    @JvmStatic
    fun downloadFont(bridge: WebUiBridge, callbackId: String, font: FontEntry) =
        answer(bridge, callbackId) {
            val loader = Authenticator(0)
            if (font.mirrorUrls().any { loader.downloadFont(it as String, font) }) {
                "{\"ok\":true,\"file\":" + JsonText.quote(font.file) + "}"
            } else {
                failed(Authenticator.downloadError)
            }
        }
}
