/*
 * Implements mb2 by returning one static nb2 built from this class's ClassReflection type reference. Each
 * instance starts with its own empty entries list.
 */
package unnamed;

import java.util.ArrayList;

public final class EntryRegistry implements mb2 {
    public static final nb2 descriptor = new nb2(ClassReflection.factory.b(EntryRegistry.class));
    public final ArrayList entries = new ArrayList<>(0);

    @Override
    public final nb2 b() {
        return descriptor;
    }
}
