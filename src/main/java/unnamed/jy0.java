/*
 * The subscription built into the app (id 667), seeded from its text at start: the URLs it was
 * updated from in earlier versions (a), which move to the current one.
 */
package unnamed;

import java.util.List;

public final class jy0 {
    public final long id = 667L;
    public final List a;

    public jy0(List urls) {
        this.a = urls;
    }
}
