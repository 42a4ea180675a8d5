/* Stand-in for a bundled library's boolean supplier (a () -> Boolean): isSet gives the flag. */
package unnamed;

public interface BooleanFlag {
    boolean isSet();
}
