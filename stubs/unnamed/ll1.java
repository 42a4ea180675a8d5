/* Stand-in for ktor's Headers (StringValues): case-insensitive names (o), one value (p), the names (l, names) and all values of a name (n). */
package unnamed;

public interface ll1 {
    boolean o();

    String p(String name);

    java.util.Set l();

    java.util.List n(String name);

    java.util.Set names();
}
