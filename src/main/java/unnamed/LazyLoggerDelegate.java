/*
 * Forwards every KtorLogger call to a delegate KtorLogger that is created only when first needed, by a k8
 * function bound to the constructor's string. Each method goes through delegate(), so the first
 * call of any kind triggers creation, and later calls reuse the value held by the Lazy.
 */
package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class LazyLoggerDelegate implements KtorLogger {
    public final Lazy lazyDelegate;

    @Override
    public final boolean a() {
        return this.delegate().a();
    }

    @Override
    public final boolean b() {
        return this.delegate().b();
    }

    @Override
    public final void c(String string, Throwable throwable) {
        this.delegate().c(string, throwable);
    }

    @Override
    public final void d(String string, Throwable throwable) {
        this.delegate().d(string, throwable);
    }

    @Override
    public final void e(String string, Throwable throwable) {
        this.delegate().e(string, throwable);
    }

    @Override
    public final void f(String string) {
        this.delegate().f(string);
    }

    @Override
    public final void g(Exception exception) {
        this.delegate().g(exception);
    }

    @Override
    public final void h(String string) {
        this.delegate().h(string);
    }

    @Override
    public final void i(String string){
        this.delegate().i(string);
    }

    @Override
    public final boolean j() {
        return this.delegate().j();
    }

    @Override
    public final void l(Object object, String string) {
        this.delegate().l(object, string);
    }

    @Override
    public final boolean m() {
        return this.delegate().m();
    }

    @Override
    public final void n(String string) {
        this.delegate().n(string);
    }

    @Override
    public final boolean o() {
        return this.delegate().o();
    }

    public final KtorLogger delegate() {
        // The Lazy supplies the value, and the cast assumes the k8 function yields a KtorLogger.
        return (KtorLogger) this.lazyDelegate.getValue();
    }

    public LazyLoggerDelegate(String string) {
        // The string is captured now but used only when the delegate is first requested, so
        // construction does no delegate work.
        k8 function = new k8(string, (byte) 2);
        this.lazyDelegate = LazyKt.lazy(function);
    }
}
