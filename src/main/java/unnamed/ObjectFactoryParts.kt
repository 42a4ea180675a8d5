/*
 * What ObjectFactory's kinds build besides the rule state (kind 14): the three combinators kind 3
 * lists beside "+", "-" and "<<" ("<" the children of the left node, ">" its parent, ">>" its
 * ancestors, nearest first; SelectorParser reads the list), the named
 * lazy entries, the rule enums, the observed map, the preferences directory and the JSON stores'
 * codecs. Only the members ObjectFactory uses.
 */
package unnamed

import java.io.File

class PseudoSelector(symbol: String) : Combinator(symbol) {
    override fun select(context: SelectorContext, resultExt: ResultExt, matcher: Matcher): SelectResult =
        SelectResult((0 until resultExt.childCount(context.node)).asSequence().mapNotNull { resultExt.child(context.node, it) }
            .filter { matcher.matches(it, resultExt) }.asIterable())

    companion object {
        @JvmField
        val PSEUDO = PseudoSelector("<")
    }
}

class AttributeSelector(symbol: String) : Combinator(symbol) {
    override fun select(context: SelectorContext, resultExt: ResultExt, matcher: Matcher): SelectResult =
        SelectResult(listOfNotNull(resultExt.parent(context.node)).filter { matcher.matches(it, resultExt) })

    companion object {
        @JvmField
        val ATTRIBUTE = AttributeSelector(">")
    }
}

class SiblingOperator(symbol: String) : Combinator(symbol) {
    override fun select(context: SelectorContext, resultExt: ResultExt, matcher: Matcher): SelectResult =
        SelectResult(generateSequence(resultExt.parent(context.node)) { resultExt.parent(it) }
            .filter { matcher.matches(it, resultExt) }.asIterable())

    companion object {
        @JvmField
        val SIBLING = SiblingOperator(">>")
    }
}

/** The entries of NamedLazyBase, which its shared lazy lists (ObjectFactory kind 4). */
object StartupLazy : NamedLazyBase("startup")

object ScanLazy : NamedLazyBase("scan")

object RuleLazy : NamedLazyBase("rule")

/** The one empty value ObjectFactory kind 5 gives. */
object EmptyLazy

/** The config store ObjectFactory kind 7 makes anew on each call. */
class ConfigStore

/** Whether a rule may act (li.gkd.app.matching.RuleAvailability); no file names its constants. */
enum class RuleAvailability

/** What a rule waits for (li.gkd.app.rule.RuleDelayKind); no file names its constants. */
enum class RuleDelayKind

/** A change of a rule's state, serialized as delay, trigger, reset or status (ObjectFactory kind 16). */
enum class RuleStateOperation {
    Delay, Trigger, Reset, Status;

    companion object {
        private val serializer = LazyStorage(ObjectFactory(16))

        @Suppress("UNCHECKED_CAST")
        fun serializer(): kotlinx.serialization.KSerializer<RuleStateOperation> =
            serializer.value as kotlinx.serialization.KSerializer<RuleStateOperation>
    }
}

/** A transition of a rule, serialized as delay, trigger or reset (ObjectFactory kind 19). */
enum class RuleTransition { Delay, Trigger, Reset }

/** A map whose changes are seen through it (ObjectFactory kind 20 makes one per call). */
class ObservedMap(map: MutableMap<Any?, Any?>) : MutableMap<Any?, Any?> by map

/** The app's current history entry (ObjectFactory kind 11 gives it while it is not stale). */
object AppServices {
    @JvmField
    val settings = HistorySettings()

    @JvmStatic
    fun get(): AppServices = this
}

class HistorySettings {
    @JvmField
    var current: HistoryEntry? = null
}

class HistoryEntry(@JvmField val stale: Boolean)

/** A directory the app keeps stores in (ObjectFactory kind 23: store/ under the cache root). */
class StoreDirectory(@JvmField val dir: File)

/** The preferences directory the JSON stores live in: ObjectFactory kind 23's, made once. */
object StoreRegistry {
    private val prefs = LazyStorage(ObjectFactory(23))

    @JvmStatic
    fun getPrefs(): StoreDirectory = prefs.value as StoreDirectory
}

/** The initial value and text form of a store's value, told apart by kind. */
class StoreSerializer(@JvmField val kind: Byte)

/** The text form of the action count (kind 29). */
class CountCodec(@JvmField val kind: Byte)

/** The reader of the stored action count. */
object ActionCounter

/** A method bound to its receiver (a function reference), told apart by kind. */
class BoundCodec(arity: Int, receiver: Any?, owner: Class<*>, name: String, signature: String, flags: Int, @JvmField val kind: Byte) :
    AbstractFunctionReference(arity, receiver, owner, name, signature, flags)
