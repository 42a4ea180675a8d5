/* Stand-in for Compose's Composer under its shortened name, with the members the first commit calls (Composer implements it): J reads the next remembered slot, e0 stores one, U starts a group and o ends it, i reads a composition local, e and g tell whether a value changed, M whether a restartable group must run (P skips it). */
package unnamed;

public interface sh1 {
    Object J();

    void e0(Object value);

    void U(int key);

    void o(boolean skipped);

    Object i(Object local);

    boolean e(Object value);

    boolean g(Object value);

    boolean M(int changed, boolean mustRun);

    void P();
}
