/*
 * The fast queries of a selector: the id and text equalities on its target segment. Every target
 * holds them, so the nodes the lookups find include every match.
 */
package unnamed;

import java.util.List;

public final class FastQueryInfo {
    public final List<FastQuery> queries;

    public FastQueryInfo(List<FastQuery> queries) {
        this.queries = queries;
    }
}
