/* Stand-in for Kotlin's LazyThreadSafetyMode under another name: how a Lazy guards its initializer. */
package unnamed;

public enum LazyThreadSafety {
    SYNCHRONIZED,
    PUBLICATION,
    NONE
}
