/*
 * The subscription built into the app (id 667), seeded from its text at start: the URLs it was
 * updated from in earlier versions (a), which move to the current one.
 */
package unnamed;

import java.util.List;

public final class EmbeddedSubscription {
    public final long id = 667L;
    public final List a;

    public EmbeddedSubscription(List urls) {
        this.a = urls;
    }
}
