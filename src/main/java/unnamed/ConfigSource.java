/*
 * Read access to a configuration's entries, settings, layout matcher and items.
 */
package unnamed;

import java.util.List;

public interface ConfigSource {
    List getEntries();

    Settings getSettings();

    IntegerMatcher getLayout();

    List getItems();
}
