/*
 * Whether a matching benchmark ran with the node cache off or on (serialized as
 * li.gkd.app.development.matching.AndroidBenchmarkCache); its serializer is made once, on first use.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public enum BenchmarkCacheType {
    Disabled,
    Enabled;

    public static final Companion Companion = new Companion();
    private static final LazyStorage cachedSerializer = new LazyStorage(new ValueProvider((byte) 10));

    public static final class Companion {
        private Companion() {
        }

        public KSerializer serializer() {
            return (KSerializer) cachedSerializer.getValue();
        }
    }
}
