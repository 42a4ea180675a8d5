/*
 * Where the update check asks for the latest version: a URL serving latest.json (id names the
 * channel, e.g. "tag:v2.1.1@cdn.jsdelivr.net"), or the GitHub releases API.
 */
package unnamed

sealed interface UpdateChannel {
    /** The channel's name in the logs. */
    val id: String
}

class UrlChannel(override val id: String, val url: String) : UpdateChannel {
    override fun toString(): String = "UrlChannel($id)"
}

class GitHubChannel : UpdateChannel {
    override val id: String get() = "github"

    override fun toString(): String = "GitHubChannel"
}
