/* The click metrics of the last rules that acted, by rule (c, at most 64); a is the lock. */
package unnamed;

import java.util.LinkedHashMap;

public final class yz0 {
    public static final yz0 a = new yz0();
    public static final LinkedHashMap c = new LinkedHashMap();
}
