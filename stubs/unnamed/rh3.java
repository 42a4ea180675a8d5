/* Stand-in for Kotlin's Pair under a shortened name: first (m) and second (n). */
package unnamed;

import java.util.Objects;

public final class rh3 {
    public final Object m;
    public final Object n;

    public rh3(Object m, Object n) {
        this.m = m;
        this.n = n;
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof rh3 && Objects.equals(((rh3) obj).m, m) && Objects.equals(((rh3) obj).n, n);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(m) * 31 + Objects.hashCode(n);
    }

    @Override
    public String toString() {
        return "(" + m + ", " + n + ")";
    }
}
