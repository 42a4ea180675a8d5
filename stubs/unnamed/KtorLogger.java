/*
 * Stand-in for ktor's logger (KtorSimpleLogger's slf4j Logger) as the first commit calls it: the
 * level checks a, b, j, m, o (trace, debug, info, warn, error) and the writes. No caller tells
 * which level each write is; k8 gives each the one its form suggests.
 */
package unnamed;

public interface KtorLogger {
    boolean a();

    boolean b();

    void c(String message, Throwable error);

    void d(String message, Throwable error);

    void e(String message, Throwable error);

    void f(String message);

    void g(Exception error);

    void h(String message);

    void i(String message);

    boolean j();

    void l(Object format, String argument);

    boolean m();

    void n(String message);

    boolean o();
}
