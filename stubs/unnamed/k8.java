/*
 * Stand-in for the initializer of a lazily made ktor logger: kind 2 makes the logger of the name
 * (KtorSimpleLogger, an slf4j Logger) and hands KtorLogger's members on to it: c, d, e write a message
 * with its error at debug, warn and error; f, h, i, n a message at trace, debug, info and warn;
 * g an error; l a message with one argument at info.
 */
package unnamed;

import io.ktor.util.logging.KtorSimpleLoggerJvmKt;
import org.slf4j.Logger;

public final class k8 implements ValueProvider2 {
    private final String name;

    public k8(String name, byte kind) {
        if (kind != 2) {
            throw new IllegalArgumentException("Unknown initializer kind: " + kind);
        }
        this.name = name;
    }

    @Override
    public Object supply() {
        Logger log = KtorSimpleLoggerJvmKt.KtorSimpleLogger(name);
        return new KtorLogger() {
            public boolean a() { return log.isTraceEnabled(); }
            public boolean b() { return log.isDebugEnabled(); }
            public void c(String message, Throwable error) { log.debug(message, error); }
            public void d(String message, Throwable error) { log.warn(message, error); }
            public void e(String message, Throwable error) { log.error(message, error); }
            public void f(String message) { log.trace(message); }
            public void g(Exception error) { log.error(String.valueOf(error.getMessage()), error); }
            public void h(String message) { log.debug(message); }
            public void i(String message) { log.info(message); }
            public boolean j() { return log.isInfoEnabled(); }
            public void l(Object format, String argument) { log.info(String.valueOf(format), argument); }
            public boolean m() { return log.isWarnEnabled(); }
            public void n(String message) { log.warn(message); }
            public boolean o() { return log.isErrorEnabled(); }
        };
    }
}
