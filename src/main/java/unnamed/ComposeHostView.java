/*
 * Hosts a composable function inside an Android view. setContent stores the function in observable
 * state, sets the flag that is reported on window attach, and starts composition when it can.
 * renderContent reads that state each time the composition runs.
 */
package unnamed;

import android.content.Context;

public final class ComposeHostView extends ComposeViewBase {

    public final SharedState content;
    public boolean shouldCreateComposition;

    public ComposeHostView(Context context) {
        super(context);
        this.content = StateFactory.createState(null);
    }

    @Override
    public final void renderContent(GroupComposer composer, int changed) {
        composer.startRestartGroup(420213850);

        // Bit 4 means this instance changed and bit 2 means it did not, merged with the caller's
        // bits. For example, changed 0 and no change give i = 2, so (i & 3) != 2 is false.
        var i = (composer.changed(this) ? 4 : 2) | changed;
        if (!composer.shouldExecute(i & 1, (i & 3) != 2)) {
            composer.skipToGroupEnd();
        } else {
            var content = (TwoArgFunction) this.content.getValue();
            if (content == null) {
                composer.startReplaceGroup(-1238823553);
            } else {
                // The null and non-null cases use different group keys, so the slot layout for
                // present content and for absent content stay separate.
                composer.startReplaceGroup(98585282);
                content.invoke(composer, 0);
            }
            composer.endGroup(false);
        }

        var lastByte = composer.endRestartGroup();
        if (lastByte != null) {
            // Registers a callback on the restart scope so it can re-run this method with the same
            // changed bits.
            lastByte.updateBlock = new RecomposeCallback(this, changed, (byte) 7);
        }
    }

    @Override
    public CharSequence getAccessibilityClassName() {
        return ComposeHostView.class.getName();
    }


    public final void setContent(TwoArgFunction content) {
        this.shouldCreateComposition = true;
        this.content.setValue(content);
        // Without a window and without a view context, composition is not created here; the flag
        // set above is what the attach check reads.
        if (!isAttachedToWindow() && getComposeViewContext$ui() == null) return;
        if (composition == null && !isAttachedToWindow()) {
            var parentRef = hostViewContext;
            // Before attach with no existing composition, an attached parent host view is
            // required; otherwise an error is logged and nothing is created.
            if (parentRef == null || !parentRef.view.isAttachedToWindow()) {
                Logger.reportError("createComposition requires a previous call to createComposition(ComposeViewContext), a parent reference, or the View to be attached to a window. Attach the View or call setParentCompositionReference.");
                return;
            }
        }
        createComposition();
    }

    @Override
    public boolean getShouldCreateCompositionOnAttachedToWindow() {
        return this.shouldCreateComposition;
    }
}
