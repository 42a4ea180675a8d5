/* Stand-in for Kotlin's println under the name the first commit gives it: printer writes a line to standard output. */
package unnamed;

public final class Logs {
    public static final Printer printer = message -> System.out.println(message);

    private Logs() {
    }
}
