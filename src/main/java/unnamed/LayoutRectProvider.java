/*
 * Presents an hg4 as an ig5 whose E() copies its four values a, b, c and d into a new Rect.
 * Equality and hashing depend only on source, never on lookupCache.
 */
package unnamed;

public final class LayoutRectProvider extends ig5 {
    public final RoundRect source;
    public final te lookupCache;

    @Override
    public final Rect E() {
        return new Rect(
                this.source.left,
                this.source.top,
                this.source.right,
                this.source.bottom
        );
    }

    @Override
    public final boolean equals(Object object) {
        if (this != object) {
            if (object instanceof LayoutRectProvider) {
                RoundRect roundRect = ((LayoutRectProvider) object).source;
                return this.source.equals(roundRect);
            } else {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.source.hashCode();
    }

    public LayoutRectProvider(RoundRect roundRect) {
        this.source = roundRect;
        te lookupCache = null;
        // When ka4.I is false for the shape, a te from ue.a() is filled with it once, here at
        // construction. Otherwise lookupCache stays null.
        if (!ka4.I(roundRect)) {
            lookupCache = ue.a();
            te.a(lookupCache, roundRect);
        }
        this.lookupCache = lookupCache;
    }
}
