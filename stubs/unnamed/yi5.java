/* Stand-in: Kotlin's Triple under its shortened name, with its parts as m, n and o; equal by its parts. */
package unnamed;

import java.util.Objects;

public final class yi5 {
    public final Object m;
    public final Object n;
    public final Object o;

    public yi5(Object m, Object n, Object o) {
        this.m = m;
        this.n = n;
        this.o = o;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof yi5)) {
            return false;
        }
        yi5 that = (yi5) other;
        return Objects.equals(m, that.m) && Objects.equals(n, that.n) && Objects.equals(o, that.o);
    }

    @Override
    public int hashCode() {
        return Objects.hash(m, n, o);
    }

    @Override
    public String toString() {
        return "(" + m + ", " + n + ", " + o + ")";
    }
}
