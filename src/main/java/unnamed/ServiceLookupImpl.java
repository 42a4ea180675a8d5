/*
 * Lookups told apart by a kind byte. Kind 24 finds a system service's binder through the service
 * manager, for ServiceBinderProxy.
 */
package unnamed;

public final class ServiceLookupImpl implements ServiceLookup {
    public final byte kind;

    public ServiceLookupImpl(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object lookup(String name) {
        switch (this.kind) {
            case 24:
                return ServiceBinderProxy.getService(name);
            default:
                throw new IllegalStateException("Unknown lookup kind " + this.kind);
        }
    }
}
