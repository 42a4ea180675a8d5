/*
 * Writes a set of selected apps as text, one app id per line, and reads it back (a backup of the
 * list or the stored list), dropping blank lines and surrounding spaces.
 */
package unnamed

object AppListCodec {
    @JvmStatic
    fun encodeAppSelection(selected: Set<*>): String = selected.joinToString("\n")

    @JvmStatic
    fun decodeSelectedApps(text: String): Set<String> =
        text.lineSequence().map { it.trim() }.filter { it.isNotEmpty() }.toCollection(LinkedHashSet())
}
