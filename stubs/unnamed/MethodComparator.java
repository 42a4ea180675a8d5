/* Stand-in for the comparators of ktor's HttpPlainText: kind 2 orders charsets by name, kind 3 orders weighted charsets (Pairs) by weight, highest first; kind 12 orders selector combinators by symbol, longest first. */
package unnamed;

import java.nio.charset.Charset;
import java.util.Comparator;
import kotlin.Pair;

public final class MethodComparator implements Comparator<Object> {
    public final byte kind;

    public MethodComparator(byte kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object first, Object second) {
        if (kind == 12) {
            return Integer.compare(((Combinator) second).symbol.length(), ((Combinator) first).symbol.length());
        }
        if (kind == 2) {
            return ((Charset) first).name().compareTo(((Charset) second).name());
        }
        return Float.compare(((Number) ((Pair) second).getSecond()).floatValue(), ((Number) ((Pair) first).getSecond()).floatValue());
    }
}
