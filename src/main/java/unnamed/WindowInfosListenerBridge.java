/*
 * The app's bridge to the hidden WindowInfosListener: it hands each change of the window infos to
 * a callback. MethodCollector checks that it overrides every abstract listener method.
 */
package unnamed;

import android.view.InputWindowHandle;
import android.window.WindowInfosListener;

import kotlin.jvm.functions.Function2;

public class WindowInfosListenerBridge extends WindowInfosListener {
    public final Function2 onChanged;

    public WindowInfosListenerBridge(Function2 onChanged) {
        this.onChanged = onChanged;
    }

    @Override
    public void onWindowInfosChanged(InputWindowHandle[] windowHandles, WindowInfosListener.DisplayInfo[] displayInfos) {
        this.onChanged.invoke(windowHandles, displayInfos);
    }
}
