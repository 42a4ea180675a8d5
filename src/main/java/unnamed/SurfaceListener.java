/* A listener the user service is given for changes of the system's surfaces. */
package unnamed;

import android.os.IInterface;

public interface SurfaceListener extends IInterface {
}
