/*
 * For every DownloadSource in items, this task hands up to four PageBatchLoader workers to m63.C
 * in the stored scope. All workers share the same pending queue, buffer, cache, lock, failure
 * reference and progress map. create() copies the captured state into a fresh instance bound to a
 * completion and records the receiver as scope. invoke() does that and then runs the copy's p().
 */
package unnamed;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentLinkedDeque;
import java.util.concurrent.atomic.AtomicReference;
import kotlin.Unit;

import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;
import kotlin.ResultKt;

public final class ChunkDownloader extends SuspendLambdaBase implements Function2<Object, Object, Object> {
    /**
     * Set only by create(); p() reads it as the scope passed to m63.C.
     */
    public Object scope;
    public final List items;
    public final int concurrency;
    public final ConcurrentLinkedDeque pending;
    public final ArrayList buffer;
    public final ConcurrentHashMap cache;
    public final List observers;
    public final ValueProvider2 source;
    public final RangeExecutor session;
    public final Object lock;
    public final AtomicReference failure;
    public final long deadline;
    public final File cacheDir;
    public final ConcurrentHashMap progress;
    public final LongHolder sink;
    public final LongHolder errorSink;
    public final long startOffset;
    public final cg1 nextStep;
    public final long totalBytes;
    public final String label;
    public final boolean resumable;
    public final File tempDir;
    public final SubscriptionRef policy;

    public ChunkDownloader(List items, int concurrency, ConcurrentLinkedDeque pending, ArrayList buffer, ConcurrentHashMap cache, List observers, ValueProvider2 source, RangeExecutor session, Object lock, AtomicReference failure, long deadline, File cacheDir, ConcurrentHashMap progress, LongHolder sink, LongHolder errorSink, long startOffset, cg1 nextStep, long totalBytes, String label, boolean resumable, File tempDir, SubscriptionRef policy, Continuation2 ei) {
        super(2, ei);
        this.items = items;
        this.concurrency = concurrency;
        this.pending = pending;
        this.buffer = buffer;
        this.cache = cache;
        this.observers = observers;
        this.source = source;
        this.session = session;
        this.lock = lock;
        this.failure = failure;
        this.deadline = deadline;
        this.cacheDir = cacheDir;
        this.progress = progress;
        this.sink = sink;
        this.errorSink = errorSink;
        this.startOffset = startOffset;
        this.nextStep = nextStep;
        this.totalBytes = totalBytes;
        this.label = label;
        this.resumable = resumable;
        this.tempDir = tempDir;
        this.policy = policy;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        CoroutineScope receiver = (CoroutineScope) p1;
        // Builds a fresh instance for this receiver and completion and runs it at once, returning
        // Unit.INSTANCE whatever p() produces.
        ChunkDownloader downloader = (ChunkDownloader) create((Continuation2) p2, receiver);
        Unit unit = Unit.INSTANCE;
        downloader.p(unit);
        return unit;
    }

    @Override
    public final Continuation2 create(Continuation2 completion, Object receiver) {
        // Collections, the lock and the failure reference are passed by reference, so every copy
        // and every worker act on the same shared state.
        ChunkDownloader downloader = new ChunkDownloader(this.items, this.concurrency, this.pending, this.buffer, this.cache, this.observers, this.source, this.session, this.lock, this.failure, this.deadline, this.cacheDir, this.progress, this.sink, this.errorSink, this.startOffset, this.nextStep, this.totalBytes, this.label, this.resumable, this.tempDir, this.policy, completion);
        downloader.scope = receiver;
        return downloader;
    }

    @Override
    public final Object p(Object result) {
        CoroutineScope scope = (CoroutineScope) this.scope;
        // The incoming result goes to throwOnFailure before any worker is created.
        ResultKt.throwOnFailure(result);

        List items = this.items;
        for (DownloadSource item : (List<DownloadSource>) items) {
            // The worker count is capped at four per source. With concurrency 2 each source gets 2
            // workers, and with concurrency 0 or less it gets none.
            int workerCount = Math.min(4, this.concurrency);

            for (int worker = 0; worker < workerCount; worker++) {
                CoroutineDispatcher dispatcher = Dispatchers.getDefault();
                CoroutineDispatcher context = Dispatchers.getIO();
                // Each worker receives the shared objects, its own source item and the full items
                // list, with null as the last argument.
                PageBatchLoader downloader = new PageBatchLoader(
                    this.pending,
                    this.buffer,
                    this.cache,
                    item,
                    this.observers,
                    this.source,
                    this.session,
                    this.lock,
                    this.failure,
                    this.deadline,
                    this.cacheDir,
                    this.progress,
                    this.sink,
                    this.errorSink,
                    this.startOffset,
                    this.nextStep,
                    this.totalBytes,
                    items,
                    this.label,
                    this.resumable,
                    this.tempDir,
                    this.policy,
                    null
                );
                // Each worker goes to m63.C with the stored scope, context Dispatchers.IO, null, and 2 as
                // the last argument.
                m63.C(scope, context, null, downloader, 2);
            }
        }

        return Unit.INSTANCE;
    }
}
