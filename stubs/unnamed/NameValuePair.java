/* Stand-in for Kotlin's Pair under the name the first commit gives it: a name and its value. */
package unnamed;

public final class NameValuePair {
    public final Object name;
    public final Object value;

    public NameValuePair(Object name, Object value) {
        this.name = name;
        this.value = value;
    }
}
