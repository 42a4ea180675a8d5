/* Stand-in for kotlinx.coroutines' empty stack trace, which stackless exceptions install in place of their own. */
package unnamed;

public final class StackTraces {
    public static final StackTraceElement[] EMPTY_STACK_TRACE = new StackTraceElement[0];

    private StackTraces() {
    }
}
