/* Stand-in for Compose's snapshot state: the global lock (c) and the apply observers (i) a change is announced to. */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class mz4 {
    public static final Object c = new Object();
    public static final List i = new ArrayList();
}
