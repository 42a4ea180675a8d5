/* A user service the Privileged Server runs: the arguments it was bound with and its binder. */
package unnamed;

import android.os.IBinder;

public final class ServiceRecord {
    public final ServiceArguments arguments;
    public final IBinder binder;

    public ServiceRecord(ServiceArguments arguments, IBinder binder) {
        this.arguments = arguments;
        this.binder = binder;
    }

    @Override
    public final String toString() {
        return "ServiceRecord(arguments=" + this.arguments + ", binder=" + this.binder + ")";
    }
}
