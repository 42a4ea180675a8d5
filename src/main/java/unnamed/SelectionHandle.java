/*
 * Builds selection state for a view. It clamps a packed text range to the bounds of the current
 * text, then creates a lazily evaluated value with no thread safety that is backed by a
 * TaskDispatcher bound to this handle.
 */
package unnamed;

import android.view.View;

public final class SelectionHandle {

    public final View view;

    public SelectionHandle(View view, PlatformHost moduleRegistry) {
        new ViewInputManager(view);
        this.view = view;

        var selectionLong = TextRangeConstants.EMPTY_RANGE;

        var text = "";
        var textLength = new StyledText(text).text.length();
        int emptyLength = TextRangeConstants.EMPTY_LENGTH;

        int selectionStart;
        int selectionStartCoerceInBounds;
        int selectionEnd;
        int selectionEndCoerceInBounds;
        {
            // The start offset comes from the high 32 bits of the packed range and the end offset
            // from the low 32 bits. Each is clamped to the range [0, textLength].
            selectionStart = (int) (selectionLong >> 32);
            selectionStartCoerceInBounds = selectionStart;
            if (selectionStartCoerceInBounds < 0) selectionStartCoerceInBounds = 0;

            if (selectionStartCoerceInBounds > textLength) selectionStartCoerceInBounds = textLength;

            selectionEnd = (int) (selectionLong & 0xffff_ffffL);
            selectionEndCoerceInBounds = selectionEnd;
            if (selectionEndCoerceInBounds < 0) selectionEndCoerceInBounds = 0;

            if (selectionEndCoerceInBounds > textLength) selectionEndCoerceInBounds = textLength;

            // A new packed range is built only when clamping changed either offset.
            if (selectionStartCoerceInBounds != selectionStart || selectionEndCoerceInBounds != selectionEnd) {
                TextRanges.pack(selectionStartCoerceInBounds, selectionEndCoerceInBounds);
            }
        }

        int imeDefault = ImeDefaults.DEFAULT_ACTION;

        LazyThreadSafety mode = LazyThreadSafety.NONE;

        AppUtils.createEncoder(mode, new TaskDispatcher(this, (byte) 29));
    }
}
