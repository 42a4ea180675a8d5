/* Stand-in for androidx.lifecycle's ViewModel: the objects it keeps by key (getTag; setTag keeps the first one set). */
package androidx.lifecycle;

import java.util.HashMap;

public abstract class ViewModel {
    private final HashMap<String, Object> tags = new HashMap<>();

    public final Object getTag(String key) {
        synchronized (tags) {
            return tags.get(key);
        }
    }

    public final Object setTag(String key, Object value) {
        synchronized (tags) {
            Object previous = tags.putIfAbsent(key, value);
            return previous != null ? previous : value;
        }
    }
}
