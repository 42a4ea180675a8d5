/*
 * Finds a newer app release by building three tiers of update channels and passing them to
 * ChannelSource.race with a fetcher and an acceptance predicate. Stable channels are fixed mirror
 * URLs of a latest.json file. Probe channels point at the same file under guessed future version
 * tags. The fallback queries the GitHub latest-release API. fetchChannel turns each channel into a
 * NewVersion with the local build info attached, and it reports failures by throwing rather than
 * returning null.
 */
package unnamed

import io.ktor.client.call.body
import io.ktor.client.plugins.expectSuccess
import io.ktor.client.request.get
import io.ktor.client.request.header
import io.ktor.client.statement.bodyAsText
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.longOrNull

object UpdateChecker {

    /**
     * Each candidate tag in checkUpdate is crossed with both host lists, giving one CDN-style URL
     * per jsdelivr host and one raw-file URL per proxy host.
     */
    val jsdelivrHosts = listOf("gcore.jsdelivr.net", "cdn.jsdelivr.net")
    val proxyHosts = listOf("ghfast.top", "gh-proxy.com")

    val latestJsonUrls = listOf(
        "https://cdn.jsdelivr.net/gh/example-user/example-app@main/update/latest.json",
        "https://gcore.jsdelivr.net/gh/example-user/example-app@main/update/latest.json",
        "https://fastly.jsdelivr.net/gh/example-user/example-app@main/update/latest.json",
        "https://testingcf.jsdelivr.net/gh/example-user/example-app@main/update/latest.json",
        "https://ghfast.top/https://raw.githubusercontent.com/example-user/example-app/main/update/latest.json",
        "https://gh-proxy.com/https://raw.githubusercontent.com/example-user/example-app/main/update/latest.json",
        "https://gitee.com/example-dev/example-repo/raw/main/update/latest.json",
        "https://cdn.jsdelivr.net/gh/example-user/example-mirror@main/update/latest.json",
        "https://raw.githubusercontent.com/example-user/example-app/main/update/latest.json",
        "https://raw.githubusercontent.com/example-user/example-mirror/main/update/latest.json"
    )

    val checkState = UpdateCheckState()

    /**
     * The predicate lets through only versions with a positive versionCode, and app.versionCode is
     * passed as the current build.
     */
    suspend fun checkUpdate(): NewVersion? {
        // Each fixed URL serves as both the channel id and its address.
        val baseChannels = latestJsonUrls.map { url -> UrlChannel(url, url) }

        val app = AppInfo.get()
        val current = app.versionName

        // 由当前版本推测可能的后续版本标签，用于探测更新
        val candidates = run {
            // A leading "v" is stripped, so "v1.3" and "1.3" parse alike; fewer than two segments,
            // or a non-numeric major or minor, falls back to ChannelSource.knownTags alone.
            val segments = current.trim().removePrefix("v").split(".")
            if (segments.size >= 2) {
                val major = segments[0].toIntOrNull()
                val minor = segments[1].toIntOrNull()
                val patch = segments.getOrNull(2)?.toIntOrNull() ?: 0

                if (major != null && minor != null) {
                    // For "1.3", patch defaults to 0, which gives v1.3.1, v1.4.0, v1.4.1 and
                    // v1.5.0; knownTags are appended unless major is 2 and minor is at least 1.
                    listOf(
                        "v$major.$minor.${patch + 1}",
                        "v$major.${minor + 1}.0",
                        "v$major.${minor + 1}.1",
                        "v$major.${minor + 2}.0"
                    ).let { upgraded ->
                        if (major == 2 && minor >= 1) upgraded
                        else upgraded + ChannelSource.knownTags
                    }
                } else {
                    ChannelSource.knownTags
                }
            } else {
                ChannelSource.knownTags
            }
        }

        val tagProbeChannels = candidates.flatMap { tag ->
            buildList {
                for (host in jsdelivrHosts) {
                    add(
                        UrlChannel(
                            "tag:$tag@$host",
                            "https://$host/gh/example-user/example-app@$tag/update/latest.json"
                        )
                    )
                }

                for (host in proxyHosts) {
                    add(
                        UrlChannel(
                            "tag:$tag@$host",
                            "https://$host/https://raw.githubusercontent.com/example-user/example-app/$tag/update/latest.json"
                        )
                    )
                }
            }
        }

        val releaseChannels = listOf(GitHubChannel())

        return ChannelSource.race(
            current = app.versionCode,
            stableChannels = baseChannels,
            probeChannels = tagProbeChannels,
            fallbackChannels = releaseChannels,
            fetcher = ::fetchChannel,
            predicate = { version: NewVersion -> version.versionCode > 0 }
        )
    }

    internal suspend fun fetchChannel(channel: UpdateChannel): NewVersion {
        return when (channel) {
            is UrlChannel -> {
                val version = httpClient.get(channel.url) {
                    // With expectSuccess set, a non-2xx response throws instead of being decoded,
                    // so that channel counts as failed.
                    expectSuccess = true
                    header("Cache-Control", "no-cache")
                }.body<NewVersion>()
                version.attach(AppInfo.get().buildInfo)
                version
            }

            is GitHubChannel -> {
                val body = httpClient.get("https://api.github.com/repos/example-user/example-app/releases/latest") {
                    expectSuccess = true
                    header("Accept", "application/vnd.github+json")
                    header("Cache-Control", "no-cache")
                }.bodyAsText()
                // A null from parseRelease becomes an IllegalStateException, which turns an
                // unusable release into a failed fetch.
                val version = parseRelease(body) ?: error("release body lacks the explicit versionCode line")
                version.attach(AppInfo.get().buildInfo)
                version
            }
        }
    }

    /**
     * Returns null when the tag, the versionCode line, an .apk asset or that asset's download URL
     * is missing.
     */
    private fun parseRelease(body: String): NewVersion? {
        val root = Json.parseToJsonElement(body).jsonObject
        val tag = root["tag_name"]?.jsonPrimitive?.contentOrNull ?: return null
        val notes = root["body"]?.jsonPrimitive?.contentOrNull.orEmpty()

        // Matches a whole line such as "versionCode: 205" anywhere in the release notes.
        val vc = Regex("(?m)^\\s*versionCode:\\s*(\\d+)\\s*$")
            .find(notes)
            ?.groupValues
            ?.getOrNull(1)
            ?.toIntOrNull()
            ?: return null

        // 定位 APK 资产
        val asset = root["assets"]?.jsonArray
            ?.firstOrNull { it.jsonObject["name"]?.jsonPrimitive?.contentOrNull?.endsWith(".apk") == true }
            ?.jsonObject
            ?: return null

        val url = asset["browser_download_url"]?.jsonPrimitive?.contentOrNull ?: return null
        // A missing or non-numeric size becomes 0 instead of rejecting the release.
        val size = asset["size"]?.jsonPrimitive?.longOrNull ?: 0L

        // 剥离 digest 的 "sha256:" 前缀
        val sha256 = asset["digest"]?.jsonPrimitive?.contentOrNull?.removePrefix("sha256:")?.takeIf { it.isNotBlank() }

        // The "sha256:" prefix is removed from the digest, and a blank remainder becomes null;
        // versionName is the tag without its leading "v".
        return NewVersion(
            versionName = tag.removePrefix("v"),
            versionCode = vc,
            tag = tag,
            body = notes.takeIf { it.isNotBlank() },
            publishedAt = root["published_at"]?.jsonPrimitive?.contentOrNull ?: "",
            url = url,
            sha256 = sha256,
            fileSize = size
        )
    }
}
