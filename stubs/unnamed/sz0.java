/* Stand-in: the empty qualifier set of Compose resources (DefaultLanguage) under its shortened name. */
package unnamed;

import java.util.Set;

public final class sz0 {
    public static final Set<ResourceQualifier> m = DefaultLanguage.INSTANCE;

    private sz0() {
    }
}
