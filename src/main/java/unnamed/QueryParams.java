/* The time range a query covers, in epoch milliseconds; either end may be open (null). */
package unnamed;

import java.util.Objects;

public final class QueryParams {
    public final Long rangeStart;
    public final Long rangeEnd;

    public QueryParams(Long rangeStart, Long rangeEnd) {
        this.rangeStart = rangeStart;
        this.rangeEnd = rangeEnd;
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof QueryParams && Objects.equals(((QueryParams) obj).rangeStart, rangeStart)
                && Objects.equals(((QueryParams) obj).rangeEnd, rangeEnd);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(rangeStart) * 31 + Objects.hashCode(rangeEnd);
    }

    @Override
    public String toString() {
        return "QueryParams(rangeStart=" + rangeStart + ", rangeEnd=" + rangeEnd + ")";
    }
}
