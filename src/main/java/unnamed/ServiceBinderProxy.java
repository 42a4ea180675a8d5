/*
 * A Binder that handles two custom transaction codes with the caller's identity cleared: one
 * reports whether a named system service exists, and the other relays a transaction to a target
 * binder. Any other code goes to Binder's default handling. A relay target is either a binder
 * carried in the request or a system service resolved by name through getServiceBinder.
 * getServiceBinder keeps found binders in a HashMap guarded by the instance lock. The rest of the
 * request is copied into a fresh parcel and sent with the transaction code and flags read from the
 * request, and the target writes its answer into the caller's reply parcel.
 */
package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;
import android.os.ServiceManager;

import java.util.HashMap;

public final class ServiceBinderProxy extends Binder {
    /**
     * Maps service names to binders; it is accessed only inside the synchronized getServiceBinder.
     */
    public final HashMap binderCache = new HashMap();
    public final ServiceLookup serviceLookup = new ServiceLookupImpl((byte)24);

    /**
     * Direct ServiceManager lookup that bypasses the cache.
     */
    public static final IBinder getService(String name) {
        return ServiceManager.getService(name);
    }

    public final boolean handleTransaction(int bindWrapped, Parcel parcel, Parcel parcel2) throws RemoteException {
        // A request without the expected interface token fails with SecurityException before
        // anything else is read.
        parcel.enforceInterface("priv.kit.core.binder.IPrivilegeBinderWrapper");
        // The finally block restores this identity on every path, including every exception thrown
        // below.
        long clearCallingIdentity = Binder.clearCallingIdentity();
        try {
            // Code 16711682 only asks whether a system service exists.
            if (bindWrapped == 16711682) {
                String readString = parcel.readString();
                if (readString == null) {
                    throw new IllegalArgumentException("Required value was null.");
                }
                boolean found = getServiceBinder(readString) != null;
                if (parcel2 == null) {
                    throw new IllegalArgumentException("Required value was null.");
                }
                parcel2.writeNoException();
                // Reply layout: the no-exception header, then 1 if the service was found and 0 if
                // not.
                parcel2.writeInt(found ? 1 : 0);
                return true;
            } else {
                // Target kind 1 is a binder passed in the parcel, kind 2 a system service looked up by name.
                int readInt = parcel.readInt();
                IBinder strongBinder = null;
                if (readInt == 1) {
                    strongBinder = parcel.readStrongBinder();
                    if (strongBinder == null) {
                        throw new IllegalArgumentException("Required value was null.");
                    }
                } else if (readInt == 2) {
                    String readString2 = parcel.readString();
                    if (readString2 == null) {
                        throw new IllegalArgumentException("Required value was null.");
                    }
                    IBinder serviceBinder = getServiceBinder(readString2);
                    if (serviceBinder != null) {
                        strongBinder = serviceBinder;
                    } else {
                        throw new IllegalStateException(("System service not found: " + readString2).toString());
                    }
                } else {
                    throw new IllegalStateException(("Unknown remote Binder target kind: " + readInt).toString());
                }
                // After the target come the code and flags for the relayed call, and everything
                // after them is the payload.
                int readInt2 = parcel.readInt();
                int readInt3 = parcel.readInt();
                Parcel obtain = Parcel.obtain();
                try {
                    // The rest of the incoming parcel is forwarded unchanged to the target binder.
                    obtain.appendFrom(parcel, parcel.dataPosition(), parcel.dataAvail());
                    // Rewinds so the target reads the copied payload from its start rather than
                    // from the end of the append.
                    obtain.setDataPosition(0);
                    // The caller's reply parcel is handed straight to the target, so its answer
                    // reaches the caller unchanged.
                    return strongBinder.transact(readInt2, obtain, parcel2, readInt3);
                } finally {
                    // Recycled even if transact throws, since this parcel is local to the relay.
                    obtain.recycle();
                }
            }
        } finally {
            Binder.restoreCallingIdentity(clearCallingIdentity);
        }
    }

    public final synchronized IBinder getServiceBinder(String name) {
        IBinder serviceBinder;
        // Blank names are rejected with IllegalArgumentException before the cache is consulted.
        if (!StringTrimmer.isBlank(name)) {
            serviceBinder = (IBinder) this.binderCache.get(name);
            // Only successful lookups are cached, so a missing service is looked up again on the
            // next request.
            if (serviceBinder == null && (serviceBinder = (IBinder) this.serviceLookup.lookup(name)) != null) {
                this.binderCache.put(name, serviceBinder);
            }
        } else {
            throw new IllegalArgumentException("System service name must not be blank".toString());
        }
        return serviceBinder;
    }

    @Override
    public final boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        if (code != 16711681) {
            if (code != 16711682) {
                return super.onTransact(code, data, reply, flags);
            }
        }
        return handleTransaction(code, data, reply);
    }
}
