/*
 * Packs several unrelated change callbacks into one ContentObserver subclass, choosing the
 * callback by id. Each callback casts target to the type that its id expects. The one-argument
 * constructor fixes id 1 with no Handler. The other constructor takes any object, a Handler and an
 * id.
 */
package unnamed;

import android.database.ContentObserver;
import android.net.Uri;
import android.os.Handler;
import kotlin.Pair;
import kotlin.Unit;
import kotlinx.coroutines.channels.ProducerScope;

public final class ContentChangeObserver extends ContentObserver {
    // Selects which observer behaviour this instance has.
    public final byte id;
    public final Object target;

    public ContentChangeObserver(o04 state) {
        // Passes null to ContentObserver, so no Handler is given for delivering changes.
        super(null);
        this.id = 1;
        this.target = state;
    }

    @Override
    public final void onChange(boolean z) {
        // Only ids 1 and 2 handle this one-argument form. Id 2 forwards to the two-argument method
        // with a null uri, where its work is done.
        switch (this.id) {
            case 1:
                o04 state = (o04) this.target;
                state.B(cl.a().e());
                return;
            case 2:
                onChange(z, null);
                return;
            default:
                super.onChange(z);
                return;
        }
    }

    @Override
    public final void onChange(boolean z, Uri uri) {
        byte b = this.id;
        Object obj = this.target;
        switch (b) {
            case 0:
                ProducerScope scope = (ProducerScope) obj;
                Long time = Long.valueOf(System.currentTimeMillis());
                String lastPathSegment;
                // A null uri, or one with no last path segment, is reported as "changed". That way
                // Pair always receives a non-null label.
                if (uri == null || (lastPathSegment = uri.getLastPathSegment()) == null) {
                    lastPathSegment = "changed";
                }
                ((px) scope.getChannel()).B(new Pair(time, lastPathSegment));
                return;
            case 2:
                xv3 xv3 = (xv3) obj;
                // Calls g() on xv3.o only while the flag in q reads true; otherwise the change is
                // ignored.
                if (xv3.q.get()) {
                    xv3.o.g();
                    return;
                }
                return;
            case 3:
                ((px) obj).B(Unit.INSTANCE);
                return;
            // Id 1 lands here, and ContentObserver's default forwards to onChange(boolean), where
            // id 1 is handled.
            default:
                super.onChange(z, uri);
                return;
        }
    }

    /**
     * The target's type must match the id, or the casts in onChange throw ClassCastException.
     */
    public ContentChangeObserver(Object obj, Handler handler, byte b) {
        super(handler);
        this.id = b;
        this.target = obj;
    }
}
