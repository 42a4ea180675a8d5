/* The clock the download routes are stamped with: t gives the current time in milliseconds. */
package unnamed;

public final class RouteClock implements kotlin.jvm.functions.Function0<Long> {
    public static final RouteClock t = new RouteClock();

    @Override
    public Long invoke() {
        return System.currentTimeMillis();
    }

    public Object g() {
        return invoke();
    }
}
