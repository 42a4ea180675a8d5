/* Stand-in for Compose resources' getString(resource) and getString(resource, args), as loadText and formatText: they hand on to ResourceStrings. */
package unnamed

fun loadText(entry: ResourceEntry): String = ResourceStrings.getString(entry)

fun formatText(entry: ResourceEntry, vararg args: Any?): String = ResourceStrings.format(entry, args)
