/* The accessibility side's shared state: the trace logger its reads are traced with. */
package unnamed;

public final class A11yState {
    private static final A11yState INSTANCE = new A11yState();
    public final TraceLogger traceLogger = new TraceLogger();

    private A11yState() {
    }

    public static A11yState current() {
        return INSTANCE;
    }
}
