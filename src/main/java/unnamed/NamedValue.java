/*
 * Wraps a single string as a ValueEntry, stored as given.
 */
package unnamed;

public final class NamedValue implements ValueEntry {
    public final String value;

    public NamedValue(String value) {
        this.value = value;
    }
}
