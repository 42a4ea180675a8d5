/* A Boolean a lambda sets for its caller to read. */
package unnamed;

public final class BooleanHolder {
    public boolean value;
}
