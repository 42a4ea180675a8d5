/*
 * Adds an int count to whatever ItemBase declares.
 */
package unnamed;

public interface SizedItem extends ItemBase {
    int getCount();
}
