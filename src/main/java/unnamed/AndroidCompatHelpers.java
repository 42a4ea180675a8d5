/*
 * Static wrappers that each make one Android platform call: building an AttributionSource for a
 * uid, shaping a short text run, and reading a translation response's text value.
 */
package unnamed;

import android.content.AttributionSource;
import android.graphics.Paint;
import android.graphics.text.PositionedGlyphs;
import android.graphics.text.TextRunShaper;
import android.view.translation.TranslationResponseValue;
import android.view.translation.ViewTranslationResponse;

public abstract class AndroidCompatHelpers {
    public static void noOp() {
    }

    public static AttributionSource.Builder createAttributionSourceBuilder(int uid) {
        return new AttributionSource.Builder(uid);
    }

    public static PositionedGlyphs shapeTextRun(Paint paint) {
        // Shapes the single space character (range and context both 0..1) at offset 0,0, left to
        // right, using the paint's settings.
        return TextRunShaper.shapeTextRun(" ", 0, 1, 0, 1, 0.0f, 0.0f, false, paint);
    }

    public static TranslationResponseValue getTranslationText(ViewTranslationResponse response) {
        return response.getValue("android:text");
    }
}
