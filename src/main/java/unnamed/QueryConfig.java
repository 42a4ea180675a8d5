/*
 * How a selector query runs: with fastQuery, candidates come from the system's lookups by id or
 * text instead of a walk of the whole tree.
 */
package unnamed;

public final class QueryConfig {
    public final boolean fastQuery;

    public QueryConfig(boolean fastQuery) {
        this.fastQuery = fastQuery;
    }
}
