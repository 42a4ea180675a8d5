/*
 * Extends ChainBase with one chain method that returns another Chainable.
 */
package unnamed;

import java.util.ArrayList;

public interface Chainable extends ChainBase {
    Chainable chain(Link link, ArrayList arrayList, Link link2, CachedResult cachedResult);
}
