/* The guard's settings as its notices show them: the names of the items it guards. */
package unnamed;

import java.util.List;

public final class GuardSettings {
    public final List<String> items;

    public GuardSettings(List<String> items) {
        this.items = items;
    }
}
