/*
 * Stand-in for Kotlin's Function2 under the name the first commit gives it: a two-argument
 * function, the type that suspend lambdas of arity 2 (receiver, continuation) implement.
 */
package unnamed

interface HeaderSink : (Any?, Any?) -> Any? {
    /** The function called with a view a window has just taken and that window's manager. */
    fun onOverlayAdded(view: Any?, windowManager: Any?) {
        invoke(view, windowManager)
    }

    /** Headers' copyTo hands each name with its values here. */
    fun add(name: String, values: List<*>) {
        invoke(name, values)
    }
}
