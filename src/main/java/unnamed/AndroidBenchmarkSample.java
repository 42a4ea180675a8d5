/*
 * One result of the development matching benchmark: the node cache it ran with, the level it
 * measured, the median and 95th-percentile times in nanoseconds and every measurement. serializers
 * holds the lazily made serializers of its cache (0) and measurements (4) elements; its companion
 * hands out its serializer.
 */
package unnamed;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;

public final class AndroidBenchmarkSample {
    public static final Companion Companion = new Companion();
    public static final LazyStorage[] serializers = {
            new LazyStorage(new ValueProvider((byte) 13)), null, null, null, new LazyStorage(new ValueProvider((byte) 14))};

    public final BenchmarkCacheType cache;
    public final String level;
    public final long medianNanos;
    public final long p95Nanos;
    public final List measurements;

    /** The form the serializer builds: seen has bit n set for each element n decoded, and all five are required. */
    public AndroidBenchmarkSample(int seen, BenchmarkCacheType cache, String level, long medianNanos, long p95Nanos, List measurements) {
        if ((seen & 31) != 31) {
            PluginExceptionsKt.throwMissingFieldException(seen, 31, AndroidBenchmarkSampleSerializer.INSTANCE.getDescriptor());
        }
        this.cache = cache;
        this.level = level;
        this.medianNanos = medianNanos;
        this.p95Nanos = p95Nanos;
        this.measurements = measurements;
    }

    /** Hands out its serializer. */
    public static final class Companion {
        public KSerializer serializer() {
            return AndroidBenchmarkSampleSerializer.INSTANCE;
        }
    }
}
