/* Stand-in for Kotlin's Random.Default on the JVM: instance draws from the calling thread's ThreadLocalRandom. */
package unnamed;

import java.util.concurrent.ThreadLocalRandom;
import kotlin.random.AbstractPlatformRandom;

public final class RandomHolder {
    public static final AbstractPlatformRandom instance = new AbstractPlatformRandom() {
        @Override
        public java.util.Random getImpl() {
            return ThreadLocalRandom.current();
        }
    };

    private RandomHolder() {
    }
}
