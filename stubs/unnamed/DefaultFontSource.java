/*
 * Stand-in for Compose's platform typeface source: resolves a request to an Android typeface of
 * the family's name (the default family when it has none) in the weight and style asked for.
 */
package unnamed;

import android.graphics.Typeface;

public final class DefaultFontSource {
    public TypefaceResult load(LayoutContext context, FontRequest request, int weight, int style) {
        Typeface family = Typeface.create(request != null ? request.familyName : null, Typeface.NORMAL);
        return new TypefaceResult(Typeface.create(family, weight, style == 1));
    }
}
