/* Stand-in for the logger ktor's default transformers hold. */
package unnamed;

public final class ao0 {
    public static final do2 a = new do2();
}
