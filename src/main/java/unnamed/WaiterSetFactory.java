/* Makes the set of source ids that failed on one range (computeIfAbsent's mapping); workers add to it at once. */
package unnamed;

import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Function;

public final class WaiterSetFactory implements Function<Object, Set<String>> {
    @Override
    public Set<String> apply(Object range) {
        return ConcurrentHashMap.newKeySet();
    }
}
