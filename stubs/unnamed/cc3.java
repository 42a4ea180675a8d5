/* Stand-in for the empty measure state of a Compose lazy layout (a). */
package unnamed;

public final class cc3 {
    public static final i63 a = new i63();
}
