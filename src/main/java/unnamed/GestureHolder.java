/*
 * Holds a gesture listener, a state counter starting at 0, a flag, and a platform GestureDetector
 * whose callbacks go to a GestureListener built around this holder.
 */
package unnamed;

import android.content.Context;
import android.view.GestureDetector;

public final class GestureHolder {

    public final GestureCallback listener;
    public int state;
    public boolean flag;
    public final GestureDetector detector;

    public GestureHolder(Context context, GestureCallback listener) {
        this.listener = listener;
        this.state = 0;
        // listener and state are assigned before the detector is built, so the GestureListener
        // sees them if it reads the holder during construction.
        this.detector = new GestureDetector(context, new GestureListener(this));
    }
}
