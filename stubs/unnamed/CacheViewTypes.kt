/*
 * Stand-ins for what CacheView, a read view over a store, is built on: the view's base with its
 * keys and entries, the getter it is, and the store that gives all three.
 */
package unnamed

abstract class BaseView {
    abstract fun keys(): KeysView

    abstract fun entries(): EntriesView
}

interface ValueGetter {
    fun lookup(key: Any?): Any?
}

interface KeysView

interface EntriesView

interface CacheStore : KeysView, EntriesView {
    fun get(key: Any?): Any?
}
