/*
 * Extends BaseItem with a getName accessor for items that carry a name.
 */
package unnamed;

public interface NamedItem extends BaseItem {
    String getName();
}
