/* JSON quoting (JsonText.quote) under another name the bridge's replies call it by. */
package unnamed

object JsonUtil {
    @JvmStatic
    fun quote(text: String?): String = JsonText.quote(text)
}
