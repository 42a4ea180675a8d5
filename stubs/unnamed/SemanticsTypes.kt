/*
 * Stand-ins for Compose's semantics pieces ScaledFloatCoroutine reads: a semantics node's
 * configuration, its entries by key, the keys of the scrollBy action and the scroll range, and the
 * packed Offset the scrollBy action takes and gives (FloatBox).
 */
package unnamed

/** A semantics property key (Compose's SemanticsPropertyKey, which holds the name; an ActionKey). */
class SemanticsKey(name: String) : SemanticsPropertyKey(name), ActionKey {
    override fun toString() = "SemanticsKey($name)"
}

/** The entries of a semantics configuration by key. */
class SemanticsEntries {
    private val map = LinkedHashMap<SemanticsKey, Any?>()

    fun lookup(key: SemanticsKey): Any? = map[key]

    fun put(key: SemanticsKey, value: Any?) {
        map[key] = value
    }
}

/** Compose's SemanticsConfiguration: read fails for a key it does not hold, as config[key] does. */
class SemanticsConfig {
    @JvmField
    val entries = SemanticsEntries()

    /** Whether it clears the semantics of its descendants. */
    @JvmField
    var clearing = false

    fun read(key: SemanticsKey): Any? =
        entries.lookup(key) ?: throw IllegalStateException("Key not present: $key - consider getOrElse or getOrNull")
}

/** A semantics node: its configuration. */
class SemanticsNodeRef(@JvmField val config: SemanticsConfig)

/** Compose's SemanticsActions keys of the scrollBy and onClick actions. */
object ActionKeys {
    @JvmField
    val scrollBy = SemanticsKey("ScrollBy")

    @JvmField
    val onClick = SemanticsKey("OnClick")
}

/** Compose's SemanticsProperties key of the vertical scroll range. */
object TargetKey {
    @JvmField
    val scrollRange = SemanticsKey("VerticalScrollAxisRange")
}

/** Compose's Offset, packed: x in the high and y in the low 32 bits. */
open class FloatBox(@JvmField val packedValue: Long)
