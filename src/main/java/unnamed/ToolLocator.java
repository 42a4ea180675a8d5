/* The privilege kit's shared tools, reached through get(); traceLogger keeps the objects remote calls name by id. */
package unnamed;

public final class ToolLocator {
    private static final ToolLocator INSTANCE = new ToolLocator();
    public final TraceLogger traceLogger = new TraceLogger();

    private ToolLocator() {
    }

    public static ToolLocator get() {
        return INSTANCE;
    }
}
