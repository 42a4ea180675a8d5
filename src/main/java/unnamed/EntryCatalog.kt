/*
 * The catalog of rule entries the app can probe against the local subscription (id -2,
 * SuspendTask2 kind 8): each spec is text of "key: value" lines; an entry needs its id and the app
 * it is for. A probe (ProbeBlock kind 1, run on the local subscription) answers whether that
 * subscription has rules for the entry's app; the report lists the names supported, failed and
 * errored.
 */
package unnamed

object EntryCatalog {
    /** The specs probed, in order. */
    @JvmField
    val SPECS: MutableList<String> = ArrayList()

    /** The entry a spec describes, or null when it lacks its id or app. */
    @JvmStatic
    fun parse(spec: String): ParsedEntry? {
        val fields = LinkedHashMap<String, String>()
        for (line in spec.lineSequence()) {
            val colon = line.indexOf(':')
            if (colon > 0) {
                fields[line.substring(0, colon).trim()] = line.substring(colon + 1).trim()
            }
        }
        val id = fields["id"]?.takeIf { it.isNotEmpty() } ?: return null
        val app = fields["app"]?.takeIf { it.isNotEmpty() } ?: return null
        return ParsedEntry(id, app)
    }
}

/** An entry of the catalog: its name (the spec's id) and the app it is for. */
class ParsedEntry(@JvmField val name: String, @JvmField val appId: String)

sealed class ProbeOutcome

class ProbeSuccess(@JvmField val value: Any?) : ProbeOutcome()

class ProbeFailure(@JvmField val reason: String) : ProbeOutcome()

class ProbeReport(@JvmField val supported: List<Any?>, @JvmField val failed: List<Any?>, @JvmField val errored: List<Any?>)

/** Probe lambdas merged by kind: kind 1 asks the subscription it is run on for the entry's app. */
class ProbeBlock(@JvmField val entry: ParsedEntry, @JvmField val kind: Byte) : (Subscription) -> Any? {
    override fun invoke(subscription: Subscription): Any? = when (kind.toInt()) {
        1 -> {
            val ruleSet = Subscription.forApp(subscription, entry.appId)
            if (subscription.ruleSets.isEmpty()) ProbeFailure("No app rules in subscription ${subscription.id}")
            else ProbeSuccess(ruleSet.groups.isNotEmpty())
        }
        else -> throw IllegalStateException("No probe of kind $kind")
    }
}
