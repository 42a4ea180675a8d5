/*
 * Stand-ins for the pieces of the immutable-collections library bundled in Compose's runtime that
 * ImmutableList, IntRangeList and VectorListIterator are built on: Kotlin's AbstractList
 * (ReadOnlyListBase, BaseList), AbstractListIterator (s2), the vector builder (nl3) and its trie
 * iterator (ji5). The builder keeps every element in its tail array (no trie), which the iterator
 * reads as it is.
 */
package unnamed

/** Kotlin's AbstractList: a read-only list over getSize and get. */
abstract class ReadOnlyListBase(@Suppress("UNUSED_PARAMETER") unused: Int) : AbstractList<Any?>()

abstract class BaseList(unused: Int) : ReadOnlyListBase(unused)

/** A predicate of a list's filtered. */
fun interface ElementFilter {
    fun test(element: Any?): Boolean
}

/** Kotlin's AbstractListIterator: the cursor (m) and the size (n). */
abstract class s2(@JvmField var m: Int, @JvmField var n: Int) : MutableListIterator<Any?> {
    override fun hasNext(): Boolean = m < n

    override fun hasPrevious(): Boolean = m > 0

    override fun nextIndex(): Int = m

    override fun previousIndex(): Int = m - 1

    override fun add(element: Any?): Unit = throw UnsupportedOperationException()

    override fun remove(): Unit = throw UnsupportedOperationException()

    override fun set(element: Any?): Unit = throw UnsupportedOperationException()
}

/** The vector's trie iterator over a root (p[0]) of height o, of which n elements are in the trie. */
class ji5(root: Array<Any?>, index: Int, size: Int, @JvmField var o: Int) : s2(index, size) {
    @JvmField var p: Array<Any?> = arrayOfNulls<Any?>(o).also { it[0] = root }
    @JvmField var q = false

    /** Points the path at index: the root is one level, so there is nothing below it. */
    fun b(index: Int, height: Int) {
        m = index
    }

    @Suppress("UNCHECKED_CAST")
    override fun next(): Any? = (p[0] as Array<Any?>)[m++]

    @Suppress("UNCHECKED_CAST")
    override fun previous(): Any? = (p[0] as Array<Any?>)[--m]
}

/** The persistent vector's builder: t elements, all in the tail s (r, the trie root, stays null; p is its shift). */
class nl3 : AbstractMutableList<Any?>() {
    @JvmField var r: Array<Any?>? = null
    @JvmField var s: Array<Any?> = arrayOfNulls(0)
    @JvmField var t = 0
    @JvmField var p = 0
    private var changes = 0

    fun k(): Int = changes

    fun a(): Int = t

    override val size: Int get() = t

    override fun get(index: Int): Any? = s[index]

    override fun add(index: Int, element: Any?) {
        val next = arrayOfNulls<Any?>(t + 1)
        System.arraycopy(s, 0, next, 0, index)
        next[index] = element
        System.arraycopy(s, index, next, index + 1, t - index)
        s = next
        t++
        changes++
    }

    fun b(index: Int): Any? = removeAt(index)

    override fun removeAt(index: Int): Any? {
        val old = s[index]
        s = s.filterIndexed { i, _ -> i != index }.toTypedArray()
        t--
        changes++
        return old
    }

    override fun set(index: Int, element: Any?): Any? {
        val old = s[index]
        s[index] = element
        return old
    }

    fun build(): ImmutableList = ArrayImmutableList(s.copyOf(t))
}

/** The persistent list that a builder builds: every change makes a new copy. */
class ArrayImmutableList(private val items: Array<Any?>) : ImmutableList() {
    override val size: Int get() = items.size

    override fun get(index: Int): Any? = items[index]

    override fun builder(): nl3 = nl3().also { it.addAll(items) }

    override fun append(element: Any?): ImmutableList = ArrayImmutableList(items + element)

    override fun insertAt(index: Int, element: Any?): ImmutableList = builder().also { it.add(index, element) }.build()

    override fun removeAt(index: Int): ImmutableList = builder().also { it.removeAt(index) }.build()

    override fun setAt(index: Int, element: Any?): ImmutableList = builder().also { it[index] = element }.build()

    override fun filtered(filter: ElementFilter): ImmutableList = ArrayImmutableList(items.filterNot { filter.test(it) }.toTypedArray())
}
