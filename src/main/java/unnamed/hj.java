/* The installed apps at one moment, as the app catalog shows them, compared by value. */
package unnamed;

import java.util.List;
import java.util.Objects;

public final class hj {
    public final List apps;

    public hj(List apps) {
        this.apps = apps;
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof hj && Objects.equals(apps, ((hj) obj).apps);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(apps);
    }

    @Override
    public String toString() {
        return "hj(apps=" + apps + ")";
    }
}
