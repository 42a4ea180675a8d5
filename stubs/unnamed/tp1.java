/* Stand-in for the phases of ktor's request and response pipelines that the default transformers intercept: render (y) and parse (B). */
package unnamed;

public final class tp1 {
    public static final Object y = "Render";
    public static final Object B = "Parse";
}
