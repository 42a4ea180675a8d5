/*
 * Builds this device's feedback list as a JSON string with ok, device and items. load first tries
 * two pre-generated reply files in order, the Gitee mirror and then GitHub raw, using fetchUrl and
 * parseReplies. If neither gives a parsed list, it searches GitHub issues by device id and fetches
 * comments for each issue through fetchGithub, parseIssues and parseComments. Every path ends in
 * buildResponseJson, or in an ok:false string on failure. getCachedOrFetch runs load on the IO
 * dispatcher and keeps the last ok:true response in a process-wide cache.
 */
package unnamed

import io.ktor.client.request.get
import io.ktor.client.request.header
import io.ktor.client.statement.bodyAsText
import java.net.URLEncoder
import java.time.Instant
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

/**
 * 反馈数据层。
 *
 * - 暴露**类型化** [IssueItem]
 * - 进程级 cache（页面重开时瞬时返回上次成功响应）
 */
internal object FeedbackRepository {
    /** 1 条 issue 回复。 */
    data class IssueReply(val at: String, val body: String)

    /** 我的一条反馈（issue）+ 已落成的回复。 */
    data class IssueItem(
        val n: Int,
        val t: String,         // title
        val ty: String,        // 类型：反馈类型名 / engine-log
        val comments: Int,
        val at: String,        // created_at
        val url: String,       // html_url
        val replies: List<IssueReply>,
    )

    /**
     * Always returns a JSON string instead of throwing: only cancellation propagates, and every
     * other failure becomes {"ok":false,...}.
     */
    suspend fun load(): String {
        /**
         * A failing deviceId lookup yields an empty string, which the regex below then rejects.
         */
        val device = runCatching { DeviceUtil.deviceId() }.getOrDefault("")
        /**
         * The id must be exactly eight lowercase hex characters, e.g. "1a2b3c4d"; it is later
         * spliced directly into URLs, the search query and the response.
         */
        if (!Regex("^[0-9a-f]{8}$").matches(device)) {
            return """{"ok":false,"error":"设备号不可用，无法归并你的反馈"}"""
        }
        // 优先读 extras 分支的 replies/<device>.json：Gitee 镜像优先，GitHub 其次；
        // 任一来源取到且解析成功即返回，否则降级到 Search+Comments。
        try {
            // null here means a 404 (file not generated), so the next source is tried.
            val replies = fetchUrl("https://gitee.com/example-mirror/skid-ad/raw/extras/replies/$device.json")
            if (replies != null) {
                val items = parseReplies(replies)
                // parseReplies returns null for a bad schema; a valid but empty items list still
                // returns here and stops the fallback.
                if (items != null) return buildResponseJson(device, items)
            }
        } catch (e: CancellationException) {
            // Rethrown so that coroutine cancellation is not swallowed by the generic catch below.
            throw e
        } catch (e: Exception) {
            // 该来源失败：继续尝试下一个来源
        }
        try {
            // Handled like the mirror: a 404, a parse failure or any exception falls through to
            // the search path.
            val replies = fetchUrl("https://raw.githubusercontent.com/example-owner/Skip-Ad/extras/replies/$device.json")
            if (replies != null) {
                val items = parseReplies(replies)
                if (items != null) return buildResponseJson(device, items)
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            // 该来源失败：降级到 Search+Comments
        }
        // 兜底：走 Search+Comments 路径。
        val token = FeedbackApi.token()
        /**
         * Fallback cost is one search request plus one comments request per kept issue with
         * comments, so at most seven requests.
         */
        return try {
            val searchJson = searchIssues(device, token)
            val items = parseIssues(searchJson)
            if (items.isEmpty()) {
                buildResponseJson(device, emptyList())
            } else {
                val withReplies = items.map {
                    // Issues with zero comments skip the request, and their replies stay empty.
                    val commentsJson = if (it.comments > 0) {
                        fetchGithub(
                            "https://api.github.com/repos/example-owner/Skip-Ad/issues/${it.n}/comments?per_page=5",
                            token,
                        )
                    } else null
                    // Search items start with empty replies; copy fills them from the comments
                    // that parseComments keeps.
                    it.copy(replies = if (commentsJson != null) parseComments(commentsJson) else emptyList())
                }
                buildResponseJson(device, withReplies)
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            """{"ok":false,"error":${quoteJson(Logger.describe(e))}}"""
        }
    }

    /** 解析 extras replies JSON（schema v=1）：{"v":1,"items":[{"n","t","ty","at","url","r":[{"a","b"}]}]}。解析失败返 null 让上层降级；按编号倒序取前 6 条。 */
    private fun parseReplies(json: String): List<IssueItem>? {
        // Malformed JSON or a non-object root returns null, so load falls back.
        val root = runCatching { client.parseToJsonElement(json).jsonObject }.getOrNull() ?: return null
        // 严格校验版本号：v 不是数字 / 版本不是 1 → 直接降级走老路径。
        val vEl = root["v"] ?: return null
        // Both "v":1 and "v":"1" pass because the primitive content is compared as text; 2 or a
        // non-numeric value returns null.
        if (vEl.jsonPrimitive.content.toIntOrNull() != 1) return null
        val items = (root["items"] as? JsonArray) ?: return null
        return items.mapNotNull { el ->
            val o = runCatching { el.jsonObject }.getOrNull() ?: return@mapNotNull null
            // Entries without an integer n are dropped instead of failing the whole list.
            val n = o.intOf("n") ?: return@mapNotNull null
            val rArr = o["r"] as? JsonArray
            // A missing or non-array r gives an empty reply list through orEmpty.
            val replies = rArr?.mapNotNull { re ->
                val ro = runCatching { re.jsonObject }.getOrNull() ?: return@mapNotNull null
                val body = ro.stringOf("b") ?: ""
                // Blank replies are skipped, and bodies are capped at 600 characters.
                if (body.isBlank()) null else IssueReply(at = ro.stringOf("a") ?: "", body = body.take(600))
            }.orEmpty()
            // comments counts all non-blank replies before trimming, but only the last two are
            // kept. A blank ty becomes the default name, and a missing url is built from n. The
            // list is sorted by number descending and the first six are kept, so numbers 3, 9 and
            // 5 become 9, 5, 3.
            IssueItem(
                n = n,
                t = o.stringOf("t") ?: "",
                ty = (o.stringOf("ty") ?: "").ifBlank { "意见反馈" },
                comments = replies.size,
                at = o.stringOf("at") ?: "",
                url = o.stringOf("url") ?: "https://github.com/example-owner/Skip-Ad/issues/$n",
                replies = replies.takeLast(2),
            )
        }.sortedByDescending { it.n }.take(6)
    }

    /**
     * 进程级缓存：成功响应 5 分钟内瞬时返回，不打网络。手动"重新拉取"走 bypassCache。
     */
    @Volatile private var cache: Pair<Long, String>? = null

    /**
     * @param bypassCache = true 强制绕过 cache（手动刷新场景）；false 优先返回 cache 命中。
     * cache 只缓存 ok=true 响应；失败响应不缓存，让用户能即时重试。
     */
    suspend fun getCachedOrFetch(bypassCache: Boolean): String {
        // A cache hit needs bypassCache false and an age under 300000 ms (5 × 60 × 1000); an
        // expired entry is not cleared, only overwritten by the next ok response.
        cache?.let { entry ->
            if (!bypassCache && System.currentTimeMillis() - entry.first < 5 * 60 * 1000L) {
                return entry.second
            }
        }
        // load runs on the IO dispatcher so the network calls leave the caller's thread.
        val r = withContext(Dispatchers.IO) { load() }
        // 只缓存 ok=true 响应，失败不入 cache（让用户可立即重试）
        if (r.startsWith("""{"ok":true""")) {
            // Success is detected by string prefix, which matches exactly how buildResponseJson
            // starts its output.
            cache = Pair(System.currentTimeMillis(), r)
        }
        return r
    }

    /** 单次拉取 URL（镜像/原始路径用，无认证）。404 返 null 让上层降级；其它非 2xx 抛异常。 */
    private suspend fun fetchUrl(url: String): String? {
        // No Authorization header is sent here, so the raw files are fetched anonymously.
        val client = HttpClientHolder.defaultClient.value
        val resp = client.get(url) {
            header("Accept", "application/json")
            header("User-Agent", "adshield-android")
        }
        val status = resp.status.value
        // A 404 returns null to trigger fallback; any other non-2xx throws, and load's catch
        // treats that as fallback too.
        if (status !in 200..299) {
            if (status == 404) return null // 文件未生成→调用方降级
            error("源返回 $status")
        }
        return resp.bodyAsText(Charsets.UTF_8)
    }

    /** GitHub API 请求：带 token 时 401 则清空 token 重试；限流或其它非 2xx 抛异常。 */
    private suspend fun fetchGithub(url: String, token: String): String {
        // t0 is the token currently sent; it is emptied after a 401 so that the retry goes without
        // auth.
        var t0 = token
        var attempt = 1
        // The loop sends at most two requests: the first with the token, and one retry without it
        // after a 401.
        while (attempt < 3) {
            val client = HttpClientHolder.client()
            val resp = client.get(url) {
                header("Accept", "application/vnd.github+json")
                header("User-Agent", "adshield-android")
                if (t0.isNotEmpty()) header("Authorization", "Bearer $t0")
            }
            val status = resp.status.value
            // The body is read before the status check, so error responses are consumed as well.
            val body = resp.bodyAsText(Charsets.UTF_8)
            if (status in 200..299) return body
            // A 401 while a token was sent drops the token and retries; a 401 without a token
            // falls through to the generic error.
            if (status == 401 && t0.isNotEmpty()) { t0 = ""; attempt++; continue }
            // 403 and 429 are both reported as rate limiting, with the status in the message.
            if (status == 403 || status == 429) error("GitHub 限流（$status），稍后重试")
            error("GitHub 返回 $status")
        }
        error("GitHub 认证不可用")
    }

    private suspend fun searchIssues(device: String, token: String): String {
        // 按设备号在本仓库 issue 正文中检索。
        val q = URLEncoder.encode("$device in:body repo:example-owner/Skip-Ad is:issue", Charsets.UTF_8.name())
        // Asks for the newest 30 results, of which parseIssues keeps at most six.
        return fetchGithub("https://api.github.com/search/issues?q=$q&sort=created&order=desc&per_page=30", token)
    }

    /** 只保留 OWNER/COLLABORATOR/MEMBER 的评论，取最后 2 条。 */
    private fun parseComments(json: String): List<IssueReply> {
        // Expects a JSON array of comment objects; anything else yields no replies.
        val arr = runCatching { client.parseToJsonElement(json).jsonArray }.getOrNull() ?: return emptyList()
        return arr.mapNotNull { el ->
            val o = runCatching { el.jsonObject }.getOrNull() ?: return@mapNotNull null
            val assoc = o.stringOf("author_association") ?: ""
            // Comments whose author_association is not in TRUSTED_ASSOC are dropped, so user
            // comments never appear as replies.
            if (assoc !in TRUSTED_ASSOC) return@mapNotNull null
            val at = o.stringOf("created_at") ?: ""
            val body = o.stringOf("body") ?: ""
            // Unlike parseReplies, blank bodies are kept here and only the 600-character cap
            // applies; takeLast(2) keeps the last two in the API's order.
            IssueReply(at = at, body = body.take(600))
        }.takeLast(2)
    }

    /** 解析 Search 结果为反馈列表，按编号倒序取前 6 条。 */
    private fun parseIssues(searchJson: String): List<IssueItem> {
        // Unparseable search output gives an empty list, which load reports as ok with no items.
        val root = runCatching { client.parseToJsonElement(searchJson).jsonObject }.getOrNull() ?: return emptyList()
        val items = runCatching { root["items"]?.jsonArray }.getOrNull() ?: return emptyList()
        return items.mapNotNull { el ->
            val o = runCatching { el.jsonObject }.getOrNull() ?: return@mapNotNull null
            val body = (o.stringOf("body")) ?: ""
            val n = o.intOf("number") ?: return@mapNotNull null
            // PR 不是反馈：带 pull_request 字段直接排除。
            val isPr = runCatching { o["pull_request"] != null }.getOrDefault(false)
            if (isPr) return@mapNotNull null
            // 按正文中 skip-ad-record 注释的 type 分类；feedback / engine-log 以外一律跳过。
            val logMark = body.indexOf("<!-- skip-ad-record:")
            // Only the first 300 characters from the marker are scanned, so the type must appear
            // inside that window.
            val mark = if (logMark >= 0) body.substring(logMark, minOf(body.length, logMark + 300)) else ""
            val type = when {
                mark.contains("\"type\":\"feedback\"") -> "feedback"
                mark.contains("\"type\":\"engine-log\"") -> "engine-log"
                else -> "unknown"
            }
            // Issues without a marker, or with any other type, are skipped.
            if (type == "unknown") return@mapNotNull null
            val comments = o.intOf("comments") ?: 0
            // 引擎日志只在已有评论时展示。
            if (type == "engine-log" && comments <= 0) return@mapNotNull null
            val ty: String = if (type == "feedback") {
                // 纯文本反馈：从 marker 段里抓 "fbType":"<文本>" 作类型名，拿不到或为空则用默认名。
                val fbTypeMarkStart = body.indexOf("<!-- skip-ad-record:")
                val fbTypeSlice = if (fbTypeMarkStart >= 0)
                    body.substring(fbTypeMarkStart, minOf(body.length, fbTypeMarkStart + 300))
                else ""
                // `"fbType":"` is 10 characters long, so a match at index k gives k+10, while no
                // match gives -1+10 = 9.
                val valueStart = fbTypeSlice.indexOf("\"fbType\":\"") + 10
                // A valueStart of 9 means not found; otherwise the value runs to the next quote,
                // and no closing quote within the slice gives null.
                val fbType = if (valueStart >= 10) {
                    val rest = fbTypeSlice.substring(valueStart)
                    val end = rest.indexOf('"')
                    if (end >= 0) rest.substring(0, end) else null
                } else null
                // A null or blank fbType falls back to the default type name.
                if (fbType == null || fbType.isBlank()) "意见反馈" else fbType
            } else type
            IssueItem(
                n = n,
                t = o.stringOf("title") ?: "",
                ty = ty,
                comments = comments,
                at = o.stringOf("created_at") ?: "",
                url = o.stringOf("html_url") ?: "https://github.com/example-owner/Skip-Ad/issues/$n",
                replies = emptyList(),
            )
        }.sortedByDescending { it.n }.take(6)
    }

    /** 把 items 拼成响应 JSON（手工拼串）。 */
    private fun buildResponseJson(device: String, items: List<IssueItem>): String = buildString {
        // Text fields pass through quoteJson; device is inserted as is, which load's hex check
        // allows.
        append("""{"ok":true,"device":"$device","items":[""")
        // Commas go only between elements, never after the last. Each item carries at unchanged
        // plus atMs from parseTimestamp, which is 0 when at is not ISO 8601.
        items.forEachIndexed { i, it ->
            if (i > 0) append(",")
            // at 为 ISO 时间原值，atMs 为 epoch ms。
            append("""{"n":${it.n},"t":${quoteJson(it.t)},"ty":${quoteJson(it.ty)},"at":"${it.at}","atMs":${parseTimestamp(it.at)},"url":${quoteJson(it.url)},"replies":[""")
            it.replies.forEachIndexed { j, r ->
                if (j > 0) append(",")
                // Every reply gets the same fixed author label, whichever source it came from.
                append("""{"by":${quoteJson("官方")},"at":"${r.at}","atMs":${parseTimestamp(r.at)},"body":${quoteJson(r.body)}}""")
            }
            append("]}")
        }
        append("]}")
    }

    /** ISO 8601 → epoch ms；解析失败返 0。 */
    private fun parseTimestamp(iso: String): Long =
        runCatching { Instant.parse(iso.trim().toString()).toEpochMilli() }.getOrDefault(0L)

    // ---- 小工具 ----

    // 标准 JSON 字符串转义：" \ 控制字符(<0x20) → \uXXXX。
    private fun quoteJson(s: String?): String {
        // null becomes an empty JSON string literal.
        if (s == null) return "\"\""
        val sb = StringBuilder(s.length + 8)
        sb.append('"')
        for (c in s) when (c) {
            '"' -> sb.append("\\\"")
            '\\' -> sb.append("\\\\")
            '\n' -> sb.append("\\n")
            '\r' -> sb.append("\\r")
            '\t' -> sb.append("\\t")
            else -> if (c < ' ') sb.append(String.format("\\u%04x", c.code)) else sb.append(c)
        }
        sb.append('"')
        return sb.toString()
    }

    /** 读取字符串字段；缺失或不是基本类型时返 null。 */
    private fun JsonObject.stringOf(key: String): String? =
        runCatching { this[key]?.jsonPrimitive?.content }.getOrNull()

    /** 读取整数字段；缺失、不是基本类型或不是整数时返 null。 */
    private fun JsonObject.intOf(key: String): Int? =
        runCatching { this[key]?.jsonPrimitive?.content?.toIntOrNull() }.getOrNull()

    // 以 GitHub author_association 判定：所有者/协作者/仓库成员视为官方回复。
    private val TRUSTED_ASSOC = setOf("OWNER", "COLLABORATOR", "MEMBER")

    /**
     * The parse functions use this only through parseToJsonElement; the local client inside the
     * fetch methods is a separate HTTP client.
     */
    private val client = Json { ignoreUnknownKeys = true }

}
