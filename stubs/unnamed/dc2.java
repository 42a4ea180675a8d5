/* Stand-in for a Compose runtime check under a shortened name; its body is not rebuilt (Compose's renderer is not here), so it does nothing; x fails with a message and the value, c is an iterator's failure past its end. */
package unnamed;

public final class dc2 {
    private dc2() {
    }

    public static void m() {
    }

    /** An iterator's failure past its end. */
    public static void c() {
        throw new java.util.NoSuchElementException();
    }

    public static void x(Object value, String message) {
        throw new IllegalStateException(message + value);
    }
}
