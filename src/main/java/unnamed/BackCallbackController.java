/*
 * Registers a single OnBackInvokedCallback with the dispatcher when enabled and unregisters it
 * when disabled, using the registered flag so repeated calls with the same state do nothing.
 */
package unnamed;

import android.os.Build;
import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

public final class BackCallbackController extends BackHandlerBase {
  public final OnBackInvokedDispatcher dispatcher;
  public final int priority;
  public final OnBackInvokedCallback callback;
  public boolean registered;

  public BackCallbackController(OnBackInvokedDispatcher dispatcher, int priority) {
    super();
    this.dispatcher = dispatcher;
    this.priority = priority;
    // The callback is built once, and the same instance is both registered and unregistered; SDK
    // 33 exactly gets BackCallbackApi33, every other level gets BackCallbackApi34.
    this.callback = Build.VERSION.SDK_INT == 33
      ? new BackCallbackApi33(this, (byte) 1)
      : new BackCallbackApi34(this);
  }

  @Override
  public final void setEnabled(boolean enabled) {
    boolean isRegistered = this.registered;
    OnBackInvokedCallback callback = this.callback;
    if (enabled) {
      OnBackInvokedDispatcher dispatcher = this.dispatcher;
      if (!isRegistered) {
        int priority = this.priority;
        dispatcher.registerOnBackInvokedCallback(priority, callback);
        this.registered = true;
      }
    } else {
      OnBackInvokedDispatcher dispatcher = this.dispatcher;
      if (isRegistered) {
        dispatcher.unregisterOnBackInvokedCallback(callback);
        this.registered = false;
      }
    }
  }
}
