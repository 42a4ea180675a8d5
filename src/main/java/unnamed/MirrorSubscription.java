/* A subscription once built in as a mirror of another source: its id and the URLs it was updated from (b). */
package unnamed;

import java.util.List;

public final class MirrorSubscription {
    public final long id;
    public final List b;

    public MirrorSubscription(long id, List urls) {
        this.id = id;
        this.b = urls;
    }
}
