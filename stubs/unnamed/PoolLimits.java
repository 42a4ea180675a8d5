/*
 * Stand-in for kotlinx.serialization-json's pool limit (MAX_CHARS_IN_POOL): the chars a pool keeps
 * at most, 2M unless the system property kotlinx.serialization.json.pool.size sets it.
 */
package unnamed;

public final class PoolLimits {
    public static final int MAX_SIZE = Integer.getInteger("kotlinx.serialization.json.pool.size", 2 * 1024 * 1024);

    private PoolLimits() {
    }
}
