/*
 * Stand-in for the empty qualifier set of Compose resources: the qualifiers of a resource file of
 * the default language, under the names the first commit reads it by.
 */
package unnamed;

import java.util.Collections;
import java.util.Set;

public final class DefaultLanguage {
    public static final Set<ResourceQualifier> INSTANCE = Collections.emptySet();
    public static final Set<ResourceQualifier> DEFAULT = INSTANCE;
    public static final Set<ResourceQualifier> instance = INSTANCE;
    public static final Set<ResourceQualifier> QUALIFIERS = INSTANCE;

    private DefaultLanguage() {
    }
}
