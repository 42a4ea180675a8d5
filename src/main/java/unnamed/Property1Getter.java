/*
 * Wraps an oq0, returns it as both c92 and sq0, and answers G by looking the key up with get.
 */
package unnamed;

public final class Property1Getter extends gq0 implements a92 {
    public final oq0 v;

    public Property1Getter(oq0 map) {
        this.v = map;
    }

    @Override
    public final Object G(Object id) {
        return v.get(id);
    }

    @Override
    public final c92 R() {
        return v;
    }

    @Override
    public final sq0 a0() {
        return v;
    }
}
