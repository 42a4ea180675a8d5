/* The subscriptions are loaded: data is the SubscriptionSnapshot. */
package unnamed;

import java.util.Objects;

public final class Loaded extends LoadState {
    public final Object data;

    public Loaded(Object data) {
        this.data = data;
    }

    @Override
    public Object getValue() {
        return data;
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof Loaded && Objects.equals(data, ((Loaded) obj).data);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(data);
    }

    @Override
    public String toString() {
        return "Loaded(" + data + ")";
    }
}
