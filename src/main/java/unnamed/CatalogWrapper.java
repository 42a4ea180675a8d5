/*
 * Adapts a single kj2 value to the p33 type.
 */
package unnamed;

public final class CatalogWrapper implements p33 {
    public final kj2 catalog;

    public CatalogWrapper(kj2 catalog) {
        this.catalog = catalog;
    }
}
