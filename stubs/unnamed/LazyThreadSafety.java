/* Stand-in for Kotlin's LazyThreadSafetyMode under another name: how a Lazy guards its initializer; mode is the served one. */
package unnamed;

import kotlin.LazyThreadSafetyMode;

public enum LazyThreadSafety {
    SYNCHRONIZED(LazyThreadSafetyMode.SYNCHRONIZED),
    PUBLICATION(LazyThreadSafetyMode.PUBLICATION),
    NONE(LazyThreadSafetyMode.NONE);

    public final LazyThreadSafetyMode mode;

    LazyThreadSafety(LazyThreadSafetyMode mode) {
        this.mode = mode;
    }
}
