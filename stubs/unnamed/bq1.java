/* Stand-in for ktor's RenderRequestHook, which HttpPlainText registers on. */
package unnamed;

public final class bq1 {
    public static final Object E = "RenderRequestHook";
}
