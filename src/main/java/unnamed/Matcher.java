/*
 * A test of one node, such as a selector segment, that combinators use to pick related nodes.
 */
package unnamed;

public interface Matcher {
    boolean matches(Object node, ResultExt resultExt);
}
