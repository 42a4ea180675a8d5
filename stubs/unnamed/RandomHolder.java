/* Stand-in for Kotlin's Random.Default on the JVM: instance draws from the calling thread's ThreadLocalRandom. */
package unnamed;

import java.util.concurrent.ThreadLocalRandom;

public final class RandomHolder {
    public static final z2 instance = new z2() {
        @Override
        public java.util.Random d() {
            return ThreadLocalRandom.current();
        }
    };

    private RandomHolder() {
    }
}
