/* A text shown to the user, made when it is shown: a string resource, plain text, or two texts joined by a separator. */
package unnamed

interface UiMessage {
    suspend fun resolve(): String
}

class ResourceMessage(private val entry: ResourceEntry) : UiMessage {
    override suspend fun resolve() = loadText(entry)
}

class PlainMessage(private val text: String) : UiMessage {
    override suspend fun resolve() = text
}

class JoinedMessage(private val head: UiMessage, private val tail: UiMessage, private val separator: String) : UiMessage {
    override suspend fun resolve() = head.resolve() + separator + tail.resolve()
}

/** A failure's readable text, if it has one. */
fun readText(cause: Throwable): String? = cause.message
