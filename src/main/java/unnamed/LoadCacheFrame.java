/*
 * Continuation frame for FileDownloader.downloadMultiSource. It keeps the values that must survive
 * suspension: item and entry lists, callback, progress, start and end times, cache map, options,
 * key, subscription, cache file, merge policy and an atomic reference. On resume it stores the
 * result, sets the label's sign bit and re-enters downloadMultiSource on the owning downloader,
 * passing null and zero arguments with itself as the continuation.
 */
package unnamed;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicReference;

public final class LoadCacheFrame extends ContinuationImpl {
    public ArrayList items;
    public Object result;
    public Function1 callback;
    public DownloadProgress progress;
    public long startTime;
    public ConcurrentHashMap cache;
    public List entries;
    public DownloadOptions options;
    public boolean flag;
    public long endTime;
    public String key;
    public SubscriptionRef subscription;
    public ValueProvider2 provider;
    public File cacheFile;
    public SemanticsMergePolicy mergePolicy;
    public AtomicReference ref;
    public int label = 0;
    public final FileDownloader this$0;

    public LoadCacheFrame(FileDownloader syncRequest, kotlin.coroutines.Continuation<Object> continuation) {
        super(continuation);
        this.this$0 = syncRequest;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.downloadMultiSource(null, null, null, null, null, 0L, null, null, null, null, this);
    }
}
