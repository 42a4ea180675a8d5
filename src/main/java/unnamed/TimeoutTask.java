/*
 * A task the pairing service runs on its main handler; type 4 ends the pairing whose wait has run
 * out. The service removes it on every START, stop and destroy, so a queued run never reaches a
 * later binding.
 */
package unnamed;

import priv.kit.ui.PrivilegeAdbPairingService;

public final class TimeoutTask implements Runnable {
    public final Object target;
    public final int type;

    public TimeoutTask(Object target, byte type) {
        this.target = target;
        this.type = type;
    }

    @Override
    public final void run() {
        switch (type) {
            case 4:
                ((PrivilegeAdbPairingService) target).stopPairing();
                return;
            default:
                Logger.unreachable();
        }
    }
}
