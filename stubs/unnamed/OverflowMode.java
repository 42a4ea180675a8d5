/* Stand-in for kotlinx.coroutines' BufferOverflow under the name the first commit gives it; policy() is the served one. */
package unnamed;

import kotlinx.coroutines.channels.BufferOverflow;

public enum OverflowMode {
    SUSPEND,
    DROP_OLDEST,
    DROP_LATEST;

    public BufferOverflow policy() {
        return BufferOverflow.valueOf(name());
    }
}
