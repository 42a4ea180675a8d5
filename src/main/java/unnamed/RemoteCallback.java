/*
 * Callback contract for a remote peer: reports a connection with route, display, session binder
 * and control receiver, each call's result with payload and stream, closure, and errors.
 */
package unnamed;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;
import android.os.ResultReceiver;

public interface RemoteCallback extends IInterface {

	void onConnected(String route, String display, IBinder sessionBinder, ResultReceiver controlReceiver);

	void onResult(String callId, Bundle payload, IBinder streamBinder, ResultReceiver chunkReceiver);

	void onClosed(String reason);

	void onError(String message) throws RemoteException;
}
