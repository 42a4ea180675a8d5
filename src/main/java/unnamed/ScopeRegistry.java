/*
 * Keeps two ValueSlot statics, both built with kind 4. getScope returns the ElementVector stored
 * in scopeRegistry; on first use it creates an empty one and stores it, so later calls get the
 * same instance. createScope wraps a provider in a new LazyHolder with a null second argument.
 */
package unnamed;

public abstract class ScopeRegistry {
    public static final ValueSlot defaultRegistry;
    public static final ValueSlot scopeRegistry;

    static {
        ValueSlot slot = new ValueSlot((byte) 4);
        defaultRegistry = slot;
        scopeRegistry = new ValueSlot((byte) 4);
    }

    public static final ElementVector getScope() {
        ElementVector vector;
        ValueSlot slot = scopeRegistry;
        ElementVector existing = (ElementVector) slot.get();
        if (existing == null) {
            vector = new ElementVector(new ScopeEntry[0]);
            slot.set(vector);
        } else {
            vector = existing;
        }
        return vector;
    }

    public static final LazyHolder createScope(ValueProvider2 valueProvider2) {
        return new LazyHolder(valueProvider2, null);
    }
}
