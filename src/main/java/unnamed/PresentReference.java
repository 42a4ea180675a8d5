/*
 * A bound reference to OverlayToast.presentCompact (kind 1), called with the view a window has
 * taken and its window manager. It keeps the reference's owner, name and signature as compiled.
 */
package unnamed;

import android.view.View;
import android.view.WindowManager;

public final class PresentReference implements HeaderSink {
    public final int arity;
    public final Object receiver;
    public final Class owner;
    public final String name;
    public final String signature;
    public final int flags;
    public final byte kind;

    public PresentReference(int arity, Object receiver, Class owner, String name, String signature, int flags, byte kind) {
        this.arity = arity;
        this.receiver = receiver;
        this.owner = owner;
        this.name = name;
        this.signature = signature;
        this.flags = flags;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object view, Object windowManager) {
        ((OverlayToast) this.receiver).presentCompact((View) view, (WindowManager) windowManager);
        return kotlin.Unit.INSTANCE;
    }
}
