/*
 * Keys and entries return the wrapped store itself, so those views change whenever the store
 * changes.
 */
package unnamed;

// 三个访问方法都委托给同一个底层存储
public final class CacheView extends BaseView implements ValueGetter {
    public final CacheStore map;

    public CacheView(CacheStore map) {
        this.map = map;
    }

    @Override
    public final Object lookup(Object fn) {
        return this.map.get(fn);
    }

    @Override
    public final KeysView keys() {
        return map;
    }

    @Override
    public final EntriesView entries() {
        return map;
    }
}
