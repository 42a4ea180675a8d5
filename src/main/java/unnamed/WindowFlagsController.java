/*
 * h passes 16 or 0 to hw5.m, and i passes 8 or 0 to hw5.o, both acting on the Window held in the
 * inherited field a.
 */
package unnamed;

import android.view.Window;

public final class WindowFlagsController extends jx5 {
    @Override
    public final void h(boolean enabled) {
        Window window = a;
        hw5.m(window, enabled ? 16 : 0);
    }

    @Override
    public final void i(boolean enabled) {
        hw5.o(a, enabled ? 8 : 0);
    }

    public WindowFlagsController(Window window) {
        super(window);
    }
}
