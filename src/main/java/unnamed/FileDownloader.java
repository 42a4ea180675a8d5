/*
 * Downloads one file from several sources at once, by ranges. The file is cut into ranges of the
 * options' chunk size; ranges a saved record marks done are kept, the rest wait in one queue that
 * every source's workers (ChunkDownloader, PageBatchLoader) take from. A range that fails on one
 * source goes back for the others. When the workers are done, a range still missing fails the
 * download with the last error; otherwise each source's speed is handed to onSpeed and a final
 * progress is reported. downloadMultiSource is a suspend function whose frame is LoadCacheFrame.
 */
package unnamed;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentLinkedDeque;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.Unit;
import kotlinx.coroutines.CoroutineScopeKt;

public final class FileDownloader {
    public static final FileDownloader INSTANCE = new FileDownloader();

    private FileDownloader() {
    }

    public final Object downloadMultiSource(ArrayList sources, File partFile, DownloadOptions options, String tag, Function1 onProgress, long totalSize, SubscriptionRef record, ValueProvider2 clock, SemanticsMergePolicy onSpeed, RequestContext context, kotlin.coroutines.Continuation continuation) {
        LoadCacheFrame frame;
        if (continuation instanceof LoadCacheFrame && (((LoadCacheFrame) continuation).label & Integer.MIN_VALUE) != 0) {
            frame = (LoadCacheFrame) continuation;
            frame.label -= Integer.MIN_VALUE;
        } else {
            frame = new LoadCacheFrame(this, continuation);
        }
        Object result = frame.result;
        switch (frame.label) {
            case 0: {
                CoroutineUtil.throwOnFailure(result);
                DownloadRecord saved = (DownloadRecord) record.value;
                List<long[]> ranges = new ArrayList<>();
                for (long start = 0; start < totalSize; start += options.chunkSize) {
                    ranges.add(new long[]{start, Math.min(totalSize, start + options.chunkSize) - 1});
                }
                ArrayList<Boolean> done = new ArrayList<>();
                boolean resume = saved != null && "multi".equals(saved.getMode()) && saved.getSize() == totalSize
                        && saved.getDone().size() == ranges.size() && partFile.length() == totalSize;
                try {
                    if (!resume) {
                        try (RandomAccessFile file = new RandomAccessFile(partFile, "rw")) {
                            file.setLength(totalSize);
                        }
                    }
                } catch (IOException e) {
                    throw new IllegalStateException("can't prepare " + partFile, e);
                }
                ConcurrentLinkedDeque<Integer> queue = new ConcurrentLinkedDeque<>();
                long doneBefore = 0;
                for (int i = 0; i < ranges.size(); i++) {
                    boolean rangeDone = resume && saved.getDone().get(i);
                    done.add(rangeDone);
                    if (rangeDone) {
                        doneBefore += ranges.get(i)[1] - ranges.get(i)[0] + 1;
                    } else {
                        queue.add(i);
                    }
                }
                record.value = new DownloadRecord(tag, "multi", 0L, totalSize, new ArrayList<>(done));
                long startTime = ((Number) clock.supply()).longValue();
                ConcurrentHashMap bytesPerSource = new ConcurrentHashMap();
                AtomicReference error = new AtomicReference();
                LongHolder sessionBytes = new LongHolder();
                LongHolder lastReport = new LongHolder();
                RangeExecutor executor = new RangeExecutor(context.client);
                ChunkDownloader workers = new ChunkDownloader(sources, options.workersPerSource, queue, done, new ConcurrentHashMap(),
                        ranges, clock, executor, new Object(), error, totalSize, partFile, bytesPerSource, sessionBytes,
                        lastReport, startTime, (cg1) onProgress, doneBefore, tag, true, recordTarget(partFile), record, null);
                frame.items = sources;
                frame.callback = onProgress;
                frame.startTime = startTime;
                frame.cache = bytesPerSource;
                frame.entries = done;
                frame.options = options;
                frame.key = tag;
                frame.subscription = record;
                frame.provider = clock;
                frame.cacheFile = partFile;
                frame.mergePolicy = onSpeed;
                frame.ref = error;
                frame.flag = resume;
                frame.progress = new DownloadProgress(doneBefore, totalSize, 0L, 0, sources.size(), tag, true, "downloading", null, null, 0x300);
                onProgress.invoke(frame.progress);
                frame.label = 1;
                Object outcome = CoroutineScopeKt.coroutineScope((scope, completion) -> {
                    CoroutineScope workerScope = ((kotlinx.coroutines.CoroutineScope) scope)::getCoroutineContext;
                    kotlin.coroutines.Continuation<Object> outer = (kotlin.coroutines.Continuation<Object>) completion;
                    return workers.invoke(workerScope, new Continuation2() {
                        @Override
                        public kotlin.coroutines.CoroutineContext getContext() {
                            return outer.getContext();
                        }

                        @Override
                        public void resumeWith(Object value) {
                            outer.resumeWith(value);
                        }
                    });
                }, frame);
                if (outcome == CoroutineState.COROUTINE_SUSPENDED) {
                    return outcome;
                }
                break;
            }
            case 1:
                CoroutineUtil.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        ArrayList sourcesDone = frame.items;
        List done = frame.entries;
        long totalSize2 = frame.progress.total;
        if (done.contains(Boolean.FALSE)) {
            Object last = frame.ref.get();
            if (last instanceof Exception) {
                sneakyThrow((Exception) last);
            }
            throw new IllegalStateException("download incomplete: every source gave up");
        }
        frame.endTime = ((Number) frame.provider.supply()).longValue();
        long elapsed = Math.max(1L, frame.endTime - frame.startTime);
        long bytes = 0;
        for (Object item : sourcesDone) {
            DownloadSource source = (DownloadSource) item;
            Object count = frame.cache.get(source.path);
            if (count != null) {
                long sourceBytes = ((Number) count).longValue();
                bytes += sourceBytes;
                frame.mergePolicy.invoke(source.path, sourceBytes * 1000 / elapsed / 1024);
            }
        }
        frame.progress = new DownloadProgress(totalSize2, totalSize2, bytes * 1000 / elapsed, 0, sourcesDone.size(), frame.key, true, "done", null, null, 0x300);
        frame.callback.invoke(frame.progress);
        return Unit.INSTANCE;
    }

    /** The file whose record the workers save: the part file's target, without ".part". */
    private static File recordTarget(File partFile) {
        String path = partFile.getPath();
        return new File(path.endsWith(".part") ? path.substring(0, path.length() - 5) : path);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> void sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
