/*
 * Stand-ins for the maps whose values MapValuesView (nothing in the first commit creates one)
 * shows, with only the members it calls and their size in a field, as it reads them: ktor's
 * CaseInsensitiveMap (MutableStringMap) and kotlinx.collections.immutable's hash-map builder
 * (SegmentedMap), here plain maps whose iterators walk the values; Kotlin's MapBuilder (IndexedMap),
 * its values by index. The builder's trie path (MutableSegment) is kept, a plain map needs none.
 */
package unnamed

open class SizedMap {
    @JvmField
    val entries = LinkedHashMap<Any?, Any?>()

    @JvmField
    var size = 0

    fun clear() {
        entries.clear()
        size = 0
    }

    fun containsValue(value: Any?): Boolean = entries.containsValue(value)
}

class MutableStringMap : SizedMap()

class SegmentedMap : SizedMap()

class MutableSegment(@JvmField val kind: Byte)

/** Walks a map's values; remove drops the entry last returned. */
open class SizedMapIterator(private val map: SizedMap) : MutableIterator<Any?> {
    private val values = map.entries.values.iterator()

    override fun hasNext(): Boolean = values.hasNext()

    override fun next(): Any? = values.next()

    override fun remove() {
        values.remove()
        map.size--
    }
}

class MutableStringMapIterator(map: MutableStringMap, @JvmField val kind: Byte) : SizedMapIterator(map)

class SegmentedIterator(map: SegmentedMap, @JvmField val path: Array<MutableSegment>) : SizedMapIterator(map)

class IndexedMap {
    @JvmField
    val keys = ArrayList<Any?>()

    @JvmField
    val values = ArrayList<Any?>()

    @JvmField
    var size = 0

    @JvmField
    var readOnly = false

    fun checkMutable() {
        if (readOnly) throw UnsupportedOperationException()
    }

    fun isEmpty(): Boolean = size == 0

    fun indexOf(value: Any?): Int = values.indexOf(value)

    fun containsValue(value: Any?): Boolean = indexOf(value) >= 0

    fun removeAt(index: Int) {
        checkMutable()
        keys.removeAt(index)
        values.removeAt(index)
        size--
    }

    fun clear() {
        checkMutable()
        keys.clear()
        values.clear()
        size = 0
    }
}

/** Walks a MapBuilder's values by index (kind 2: values); remove drops the one last returned. */
class IndexedMapIterator(private val map: IndexedMap, @JvmField val kind: Byte) : MutableIterator<Any?> {
    private var index = 0
    private var last = -1

    override fun hasNext(): Boolean = index < map.size

    override fun next(): Any? {
        if (!hasNext()) throw NoSuchElementException()
        last = index++
        return map.values[last]
    }

    override fun remove() {
        check(last >= 0) { "Call next() before removing element from the iterator." }
        map.removeAt(last)
        index = last
        last = -1
    }
}
