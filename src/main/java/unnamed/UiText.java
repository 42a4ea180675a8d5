/*
 * Text kept as a string resource id with its format arguments, so it is read from resources
 * again each time it is shown (for instance after a configuration change).
 */
package unnamed;

import java.util.List;

public final class UiText {
    public final int resId;
    public final List args;

    public UiText(int resId, List args) {
        this.resId = resId;
        this.args = args;
    }
}
