/* The clock the download routes are stamped with: t gives the current time in milliseconds. */
package unnamed;

public final class i33 implements kotlin.jvm.functions.Function0<Long> {
    public static final i33 t = new i33();

    @Override
    public Long invoke() {
        return System.currentTimeMillis();
    }

    public Object g() {
        return invoke();
    }
}
