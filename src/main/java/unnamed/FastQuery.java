/*
 * One lookup the system can do for a selector's target: by view id (property id) or by text
 * (property text), with the literal the selector compares it to.
 */
package unnamed;

public final class FastQuery {
    public final String property;
    public final String value;

    public FastQuery(String property, String value) {
        this.property = property;
        this.value = value;
    }

    @Override
    public String toString() {
        return "FastQuery(" + property + "=" + value + ")";
    }
}
