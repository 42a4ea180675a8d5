/*
 * Makes all instances compare as equal: compareTo casts its argument, which throws on another
 * type, then compares Error with itself.
 */
package unnamed;

public final class SeverityComparable implements Comparable {
    @Override
    public final int compareTo(Object o) {
        ((SeverityComparable) o).getClass();
        // every instance ranks at the same severity
        Severity error = Severity.Error;
        return error.compareTo(error);
    }
}
