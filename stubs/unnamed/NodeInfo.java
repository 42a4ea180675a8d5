/* Stand-in: a Compose node's counts by key (raw, as the walk reads them), refreshed when dirty. */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

public final class NodeInfo {
    public boolean dirty;
    public final Map counts = new LinkedHashMap();
}
