/* Stand-in for kotlin-reflect's JavaResolverComponents, with only the storage manager used. */
package unnamed;

public final class ResolverComponents {
    public final StorageManager storage;

    public ResolverComponents(StorageManager storage) {
        this.storage = storage;
    }
}
