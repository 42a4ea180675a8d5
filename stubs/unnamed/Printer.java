/* Stand-in for Kotlin's console output (println) under the name the first commit gives it. */
package unnamed;

public interface Printer {
    void print(Object message);
}
