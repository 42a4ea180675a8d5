/*
 * Provides built-in package fragments. loadDescriptor opens a resource stream only for packages
 * under StandardPackages.builtInsRoot and hands it to CallableUtils.createFragment. cache memoizes
 * results per package through the storage manager. collectFragments goes through the cache and
 * fills it, while isEmpty uses a cached value only when one is already finished.
 */
package unnamed;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collection;
import java.util.concurrent.ConcurrentHashMap;

public final class PackageFragmentSource implements FragmentProvider {
    public final MemoizedFunction cache;
    public final ModuleRef deserializer;
    public final StorageManager storageManager;
    public CacheRef lazyCache;

    public PackageFragmentSource(StorageManager storageManager, MetadataSource metadataSource, ModuleRef deserializer) {
        this.storageManager = storageManager;
        this.deserializer = deserializer;
        this.cache = storageManager.memoizeNullable(new IndexedFunction(this, (byte) 2));
    }

    public final BuiltInsFragment loadDescriptor(QualifiedName packageName) {
        InputStream inputStream;
        // Packages outside builtInsRoot get no stream and so a null result, which isEmpty reports
        // as empty.
        if (packageName.name.startsWith(StandardPackages.builtInsRoot)) {
            BuiltInsFormat.instance.getClass();
            inputStream = ResourceStreams.open(BuiltInsFormat.filePathOf(packageName));
        } else {
            inputStream = null;
        }
        if (inputStream != null) {
            return CallableUtils.createFragment(packageName, this.storageManager, this.deserializer, inputStream);
        }
        return null;
    }

    @Override
    public final boolean isEmpty(QualifiedName packageName) {
        packageName.getClass();
        MemoizedFunction memo = this.cache;
        // An absent key or a COMPUTING marker sends the call to loadDescriptor, which never writes
        // the cache. Repeated isEmpty calls for an uncached package may therefore open the stream
        // each time.
        Object cached = ((ConcurrentHashMap) memo.values).get(packageName);
        // Reuse a finished cache entry, otherwise load directly without caching
        return (cached != null && cached != MemoState.COMPUTING ? (FragmentDescriptor) memo.computeValue(packageName) : loadDescriptor(packageName)) == null;
    }

    @Override
    public final void collectFragments(QualifiedName packageName, ArrayList fragments) {
        packageName.getClass();
        // computeValue fills the cache for this package. A null fragment adds nothing to the list.
        Object fragment = this.cache.computeValue(packageName);
        if (fragment != null) {
            fragments.add(fragment);
        }
    }

    @Override
    public final Collection subPackagesOf(QualifiedName packageName, cg1 nameFilter) {
        packageName.getClass();
        // The filter is ignored, and the same DefaultLanguage.instance collection is returned for
        // every package.
        return kotlin.collections.EmptySet.INSTANCE;
    }
}
