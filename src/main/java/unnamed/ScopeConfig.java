/* The apps the automation is kept off in (appIds), as a settable value. */
package unnamed;

public final class ScopeConfig {
    public final StateCell<java.util.Set<String>> appIds = new StateCell<>(java.util.Collections.emptySet());
}
