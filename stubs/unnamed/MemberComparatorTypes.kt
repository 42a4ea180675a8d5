/*
 * Stand-in for what MemberComparator's comparators are handed, whose classes the first commit
 * doesn't hold: an upper bound's kinds (a class's type, a type parameter's), items in an order
 * (OrderedMember), and entries of a list of pages (PageEntry, with their page's weight and title).
 */
package unnamed

import kotlin.reflect.KClass

/** An upper bound whose classifier is a class (Kotlin's KClass); ClassUtil.toClass gives its Java class. */
interface ClassType : KClass<Any>

/** An upper bound whose classifier is a type parameter, by its name. */
interface NamedType {
    fun typeName(): String
}

object ClassUtil {
    @JvmStatic
    fun toClass(type: ClassType): Class<*> = type.java
}

/** An item kept with its place in an order. */
class OrderedMember(@JvmField val order: Long)

/** An entry of a list of pages: its page and its place in the menu. */
class PageEntry(@JvmField val page: PageInfo, @JvmField val menuIndex: Int)

/** A page's title and its weight in the list. */
interface PageInfo {
    fun getTitle(): String

    fun getWeight(): Float
}
