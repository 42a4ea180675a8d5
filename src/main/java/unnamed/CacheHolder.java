/*
 * A single static BoundedCache, built with 128, shared by every caller.
 */
package unnamed;

public abstract class CacheHolder {
    public static final BoundedCache CACHE = new BoundedCache(128);
}
