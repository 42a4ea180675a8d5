/*
 * Builds one lx0 at class load, wrapping an rv of kind 14, and exposes it as defaults.
 */
package unnamed;

public abstract class Defaults2 {
    public static final lx0 defaults;
    static {
        rv rv = new rv((byte) 14);
        defaults = new lx0(rv, (byte) 1);
    }
}
