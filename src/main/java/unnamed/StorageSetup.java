/* What the startup storage selection settled: the resolver, the selection and, after a migration, a lock per history directory still to move. */
package unnamed;

import java.util.Map;

public final class StorageSetup {
    public final StorageResolver resolver;
    public final StorageSelection selection;
    public final Map directoryStates;

    public StorageSetup(StorageResolver resolver, StorageSelection selection, Map directoryStates) {
        this.resolver = resolver;
        this.selection = selection;
        this.directoryStates = directoryStates;
    }
}
