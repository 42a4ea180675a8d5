/*
 * Stand-in for the ktor pieces MultiValueStore (a StringValuesBuilder) names: the builder's
 * interface and the step appendAll(StringValues) hands each name with its values to, and the nodes
 * its abstract visit methods take.
 */
package unnamed

/** StringValuesBuilder: values appended by name (addValue, addAllValues), its entries. */
interface ValuesBuilder {
    fun addAllValues(name: String, values: Iterable<*>)

    fun addValue(name: String, value: String)

    fun entries(): Set<*>
}

/** The lambdas of a values builder, told apart by kind: 0 appends all of a name's values to it. */
class AppendAllAction(@JvmField val source: Any?, @JvmField val kind: Byte) : HeaderSink {
    override fun invoke(name: Any?, values: Any?): Any? = when (kind.toInt()) {
        0 -> (source as ValuesBuilder).addAllValues(name as String, values as Iterable<*>)
        else -> throw IllegalStateException("No action of kind $kind")
    }
}

/** A node the store's visit methods (dispatch, createNode, process) take. */
interface ElementNode
