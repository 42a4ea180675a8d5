/* A successful ParseResult carrying its value. */
package unnamed;

import java.util.Objects;

public final class ParseSuccess implements ParseResult {
    public final Object value;

    public ParseSuccess(Object value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof ParseSuccess && Objects.equals(value, ((ParseSuccess) obj).value);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(value);
    }

    @Override
    public String toString() {
        return "ParseSuccess(value=" + value + ")";
    }
}
