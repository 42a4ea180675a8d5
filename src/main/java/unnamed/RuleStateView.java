/*
 * A read-only view of rule state: its configuration, app list, rules, snapshot and enabled flag.
 */
package unnamed;

import java.util.Collection;
import java.util.List;

public interface RuleStateView extends StateView {
    ViewConfig getConfig();

    Collection getAppList();

    List getRules();

    StateSnapshot getSnapshot();

    boolean isEnabled();
}
