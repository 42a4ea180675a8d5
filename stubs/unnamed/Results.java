/* Stand-in: Kotlin's successful Result of Unit. */
package unnamed;

public final class Results {
    public static final ResultValue SUCCESS = new ResultValue(kotlin.Unit.INSTANCE);

    private Results() {
    }
}
