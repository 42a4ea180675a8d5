/*
 * Applies one of three updates to a page's state, chosen by the kind byte; each is invoked with a
 * page and a second argument and returns the UnitResult singleton. Only kind 0 assigns
 * stateHolder.state, while kind 1 and every higher kind read it back through getPageState().
 */
package unnamed;

import kotlin.Unit;

public final class StateUpdater implements SuspendFunction2 {

    public final byte kind;
    public final SubcomposeLayoutState holder;

    public StateUpdater(SubcomposeLayoutState holder, byte kind) {
        this.kind = kind;
        this.holder = holder;
    }

    @Override
    public final Object invoke(Object arg0, Object arg1) {

        byte k = kind;

        Unit unit = Unit.INSTANCE;

        SubcomposeLayoutState stateHolder = holder;

        switch (k) {
            case 0:
                SlotReusePolicy spec = stateHolder.spec;

                Page page = (Page) arg0;

                SubcomposeLayoutState holder2 = (SubcomposeLayoutState) arg1;

                // reuse the state already attached to the page, creating it on first use
                PageState cachedState = page.subcompositionsState;
                if (cachedState == null) {
                    cachedState = new PageState(page, spec);
                    page.subcompositionsState = cachedState;
                }
                stateHolder.state = cachedState;

                stateHolder.getPageState().refresh();

                PageState pageState = stateHolder.getPageState();
                SlotReusePolicy updatedSpec = spec;
                // Identity comparison decides the update. Only when the spec object differs is it
                // reassigned, the state reloaded without forcing, and the page notified with
                // filter 7; an equal but distinct spec still triggers all of this.
                if (pageState.spec != updatedSpec) {
                    pageState.spec = updatedSpec;
                    boolean forceRefresh = false;
                    pageState.reload(forceRefresh);

                    int notifyFilter = 7;
                    Page.notifyPage(pageState.mode, false, notifyFilter);
                }

                return unit;

            case 1:
                Page page1 = (Page) arg0;
                CompositionContext handler = (CompositionContext) arg1;
                PageState pageState2 = stateHolder.getPageState();
                // Replaces any earlier handler, and no other branch in this method touches it.
                pageState2.handler = handler;
                return unit;

            default:
                Page page2 = (Page) arg0;
                SuspendFunction2 suspendFunction = (SuspendFunction2) arg1;
                PageState pageState3 = stateHolder.getPageState();
                String title = pageState3.title;
                // The title is read at posting time, so the posted action carries that value even
                // if the state's title changes later.
                PageAction action = new PageAction(pageState3, suspendFunction, title);
                page2.post(action);
                return unit;
        }
    }
}
