/*
 * Immutable pair of reflected methods, kept together as primary and secondary.
 */
package unnamed;

import java.lang.reflect.Method;

public final class MethodPair {
    public final Method primary;
    public final Method secondary;

    public MethodPair(Method method, Method method2) {
        this.primary = method;
        this.secondary = method2;
    }
}
