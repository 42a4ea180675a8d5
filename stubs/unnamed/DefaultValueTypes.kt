/*
 * Stand-ins for the library pieces DefaultValueFactory's kinds hand out, with only what it calls:
 * a map its kind 2 fills (r40) from the default globals (LazyInternal, pairs MapConverter turns into
 * a map), Compose's Dp (qv0) and its platform clipboard, and the values of kinds 25, 28 and the
 * default (ValueFactory, EmptyDefault, y32.b). No file says more of them: the globals are none and
 * the values plain objects.
 */
package unnamed

class r40 : LinkedHashMap<Any?, Any?>()

object MapConverter {
    @JvmStatic
    fun convert(pairs: List<*>): Map<Any?, Any?> = pairs.associate { (it as Pair<*, *>).first to it.second }
}

object LazyInternal {
    @JvmField val defaultGlobals = lazy { emptyList<Pair<Any?, Any?>>() }
}

class qv0(@JvmField val value: Float)

object PlatformClipboard

object ValueFactory {
    @JvmStatic
    fun create(): Any = Any()
}

object EmptyDefault

object y32 {
    @JvmField val b: Any = Any()
}
