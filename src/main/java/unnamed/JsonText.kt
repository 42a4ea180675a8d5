/* A text as a JSON string literal, quoted and escaped, for the JSON replies the app builds by hand. */
package unnamed

import kotlinx.serialization.json.JsonPrimitive

fun jsonQuote(text: String): String = JsonPrimitive(text).toString()

/** jsonQuote under the name callers reach it by; a null text is the JSON literal null. */
object JsonText {
    @JvmStatic
    fun quote(text: String?): String = JsonPrimitive(text).toString()
}
