/*
 * Static helpers from several places that the first commit reaches through this one class:
 * format turns a UiText into the string it stands for under the context's current resources.
 */
package unnamed;

import android.content.Context;

public class SerializerFactory {
    public static String format(UiText text, Context context, TextMode mode) {
        if (text.args.isEmpty()) {
            return context.getString(text.resId);
        }
        return context.getString(text.resId, text.args.toArray());
    }
}
