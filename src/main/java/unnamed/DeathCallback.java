/*
 * Binder death handler whose action depends on a kind byte, and the type of target depends on that
 * kind. Kind 0 releases a pending remote request kept in a holder. Kind 1 cancels a task. Any
 * other kind marks a service binding dead and posts one dispatch to the main handler.
 */
package unnamed;

import android.os.IBinder;

public final class DeathCallback implements IBinder.DeathRecipient {
    public final byte kind;
    public final Object target;

    public DeathCallback(Object objectValue, byte kind) {
        this.kind = kind;
        this.target = objectValue;
    }

    @Override
    public final void binderDied() {
        switch (this.kind) {
            case 0 -> {
                ObjectHolder afterTransaction = (ObjectHolder) this.target;
                RemoteRequest request = (RemoteRequest)afterTransaction.value;
                // The holder may be empty, in which case there is nothing to release.
                if (request != null) {
                    RemoteRequestRegistry manager = RemoteRequestRegistry.INSTANCE;
                    RemoteRequestRegistry.release(request);
                }
                return;
            }
            case 1 -> {
                ((CancellableTask) this.target).finish(TaskStatus.CANCELLED);
                return;
            }
            default -> {
                ServiceBinding binding = (ServiceBinding) this.target;
                // The binderDead flag makes repeated death notices post only a single dispatch.
                if (!binding.binderDead) {
                    binding.binderDead = true;
                    ServiceBinding.mainHandler.post(new DispatchRunnable(binding, (byte) 17));
                }
            }
        }
    }
}
