/*
 * Stand-in for androidx.lifecycle's lock that viewModelScope takes while it reads or sets a ViewModel's scope,
 * and for ktor's createApplicationPlugin (named), reached through the same class.
 */
package unnamed;

public final class ViewModelLock {
    public static final Object lock = new Object();

    private ViewModelLock() {
    }

    public static PluginKeyType named(String name, Function1 body) {
        return SuspendTaskTypesKt.namedPlugin(name, body);
    }

    /** kotlin-reflect's isJavaField: a member without a getter, a plain Java field. */
    public static boolean isPinned(NamedElement element) {
        return element.getGetter() == null;
    }
}
