/* Stand-in for Compose's SemanticsConfiguration under a shortened name: m holds its values by key, g reads one (null when unset). */
package unnamed;

import java.util.HashMap;

public class SemanticsConfiguration {
    public final Values m = new Values();

    public static final class Values {
        public final HashMap<Object, Object> map = new HashMap<>();

        public Object g(Object key) {
            return map.get(key);
        }
    }
}
