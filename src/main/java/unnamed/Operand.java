/*
 * One side of a selector condition as the parser sees it: a node property of a known kind, or a
 * literal (string, int, boolean or null) with its value.
 */
package unnamed;

public final class Operand {
    public static final String STRING = "string";
    public static final String INT = "int";
    public static final String BOOLEAN = "boolean";
    public static final String NULL = "null";

    public final String kind;
    public final Object value;

    public Operand(String kind, Object value) {
        this.kind = kind;
        this.value = value;
    }

    public boolean isInt() {
        return INT.equals(kind);
    }

    public boolean isString() {
        return STRING.equals(kind);
    }

    @Override
    public String toString() {
        return "Operand(kind=" + kind + ", value=" + value + ")";
    }
}
