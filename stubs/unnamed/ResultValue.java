/* Stand-in: Kotlin's Result boxed around a value, equal to another holding an equal value. */
package unnamed;

import java.util.Objects;

public class ResultValue {
    public final Object value;

    public ResultValue(Object value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof ResultValue && Objects.equals(((ResultValue) obj).value, value);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(value);
    }
}
