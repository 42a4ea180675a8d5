/*
 * Maps a query made of a prefix followed by a number to a route entry. The constructor groups
 * entries by key, keeping insertion order both among keys and within each list. findMatch looks up
 * one key's list and returns the first entry whose prefix starts the query and whose remainder is
 * all digits. DEFAULT is built from four fixed route specs.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

public final class PrefixRouter {
    public static final PrefixRouter DEFAULT = new PrefixRouter(ListFactory.asList(new RouteEntry[]{RouteSpecB.route, RouteSpecE.route, RouteSpecC.route, RouteSpecD.route}));

    public final LinkedHashMap byKey;

    /**
     * Entries with the same key share one list in the order given; an empty input gives an empty
     * map.
     */
    public PrefixRouter(List spawns) {
        LinkedHashMap result = new LinkedHashMap<>();

        Iterator it = spawns.iterator();
        while (it.hasNext()) {
            Object element = it.next();
            Object key = ((RouteEntry) element).key;
            Object list = result.get(key);
            if (list == null) {
                list = new ArrayList<>();
                result.put(key, list);
            }
            ((List) list).add(element);
        }
        this.byKey = result;
    }

    public final RouteMatch findMatch(QualifiedName owner, String query) {
        // These getClass calls throw NullPointerException for a null owner or query.
        owner.getClass();
        query.getClass();
        List spawns = (List) this.byKey.get(owner);
        if (spawns != null) {
            Iterator ownerData = spawns.iterator();
            while (ownerData.hasNext()) {
                Object data = ownerData.next();
                RouteEntry spec = (RouteEntry) data;
                boolean startsWith = StringUtils.startsWith(query, spec.prefix, false);
                if (startsWith) {
                    String suffix = query.substring(spec.prefix.length());
                    // the suffix must be a non-empty run of decimal digits
                    Integer intOrNull = null;
                    // An empty suffix yields no number. Digits build up in an int without overflow
                    // checks, so very long runs wrap around. For example, prefix "p" with query
                    // "p12" gives 12, while "p" or "p1x" fall through to the next entry.
                    if (suffix.length() != 0) {
                        int length = suffix.length();
                        int value = 0;
                        int i = 0;
                        for (; i < length; i++) {
                            int digit = suffix.charAt(i) - 48;
                            if (digit < 0 || digit >= 10) {
                                break;
                            }
                            value = value * 10 + digit;
                        }
                        if (i == length) {
                            intOrNull = value;
                        }
                    }
                    if (intOrNull != null) {
                        return new RouteMatch(spec, intOrNull);
                    }
                }
            }
        }
        // Returns null when the key has no entries or when no entry matches.
        return null;
    }
}
