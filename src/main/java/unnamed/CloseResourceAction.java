/*
 * Suspendable action that closes one CloseableResource when executed and returns Unit.INSTANCE on success.
 */
package unnamed;

import kotlin.Unit;

public final class CloseResourceAction extends SuspendAction {
    public final CloseableResource resource;

    public CloseResourceAction(CloseableResource resource) {
        // getClass forces a NullPointerException here, so a null resource fails at construction
        // rather than at close.
        resource.getClass();
        this.resource = resource;
    }

    @Override
    public final Object execute(Continuation2 continuation) {
        try {
            this.resource.close();
            return Unit.INSTANCE;
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    // Rethrows any throwable, checked or not, without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
