/*
 * Supplies a value on demand; runWithScope and SystemServiceFactory both rely on supply().
 */
package unnamed;

public interface ValueProvider2 extends Visibility {
    Object supply();
}
