/*
 * Supplier that always returns the job context it was built with. The owner handle is stored
 * alongside it, but get never reads it.
 */
package unnamed;

public final class ContextHolder implements ValueSupplier {
    public final JobElementImpl context;
    public final TaskHandle owner;

    public ContextHolder(TaskHandle taskHandle, JobElementImpl jobElementImpl) {
        this.owner = taskHandle;
        this.context = jobElementImpl;
    }

    @Override
    public final JobElement get() {
        return this.context;
    }
}
