/* The app version names a rule applies to (include, when given) and does not (exclude). */
package unnamed;

import java.util.List;

public final class ClickMatcher {
    public final List include;
    public final List exclude;

    public ClickMatcher(List include, List exclude) {
        this.include = include;
        this.exclude = exclude;
    }
}
