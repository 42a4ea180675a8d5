/*
 * Four-argument function type that combines its inputs into one result.
 */
package unnamed;

public interface QuadFunction extends Visibility {
    Object combine(Object a, Object b, Object c, Object d);
}
