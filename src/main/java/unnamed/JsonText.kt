/* A text as a JSON string literal, quoted and escaped, for the JSON replies the app builds by hand. */
package unnamed

import kotlinx.serialization.json.JsonPrimitive

fun jsonQuote(text: String): String = JsonPrimitive(text).toString()
