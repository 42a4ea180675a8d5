/*
 * A single function object whose flag picks one of three behaviours: attach a popup window,
 * consume one pointer drag event, or register an action handler. The five Object fields hold each
 * behaviour's inputs, and they are cast differently per flag.
 */
package unnamed;

import java.io.Serializable;

import kotlin.Unit;

public final class DispatchingFunction implements cg1 {

    public final byte flag;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;

    /**
     * This constructor always sets flag 2, which goes to the action-registration path after the
     * switch.
     */
    public DispatchingFunction(ActionKey badgeBox, ActionTarget badgeProvider, String contentDesc, ActionOptions tooltip,  TwoArgFunction onClick) {
        flag = 2;
        first = badgeBox;
        second = badgeProvider;
        third = contentDesc;
        fourth = tooltip;
        fifth = onClick;
    }

    @Override
    public final Object G(Object argument) {
        switch (this.flag) {
            case 0: {
                var box = (PopupHostLayout) first;

                var generation = (ValueProvider2) second;

                var token = (PopupOptions) fourth;

                var some = (String) third;

                var func = (LayoutDirectionMode) fifth;

                var iterator = (DisposableScope) argument;

                // The view is added to the window manager before its parameters are updated. The
                // returned PopupDisposer is bound to the same box and is handed back from the
                // disposable scope.
                var parent = box.windowManager;
                var iterator2 = box.layoutParams;
                parent.addView(box, iterator2);
                box.updateParameters(generation, token, some, func);

                var outputIterator = new PopupDisposer(box, (byte) 0);

                return outputIterator;
            }
            case 1: {
                var some = (PointerDragState) first;

                var stuff = (SubscriptionRef) second;

                var token = (FloatRef) fourth;

                var iterator = (NestedFlingHelper) third;

                var resultFlag = (BooleanHolder) fifth;

                float var = (Float) argument;

                boolean isOtherSticky;

                var sticky = some.eventChannel;

                // Polls one drag event from the channel. A null result means nothing was consumed,
                // and the branch returns false.
                var object = PointerDragState.pollDragEvent(sticky);

                if (object != null) {

                    var etc = some.velocityTracker;

                    var stuffIn = etc.xTracker;

                    var thirdObject = object.uptime;
                    var fourthObject = object.offset;

                    ((VelocityAxis) stuffIn).addSample(thirdObject, Float.intBitsToFloat((int) (fourthObject >> 32)));

                    var otherStuffIn = etc.yTracker;

                    ((VelocityAxis) otherStuffIn).addSample(thirdObject, Float.intBitsToFloat((int) (fourthObject & 0xffff_ffffL)));

                    var objectB = (DragDelta) stuff.value;

                    // The event is folded into the running delta kept in the holder, which is then
                    // reduced to one dominant component stored in the float holder.
                    var mainStuff = objectB.combine(object);
                    stuff.value = mainStuff;

                    var durationStuff = iterator.reverseLong(mainStuff.offset);
                    var durationStuffResult = iterator.dominantComponent(durationStuff);

                    token.value = durationStuffResult;

                    isOtherSticky = true;


                    boolean floatTest;
                    {
                        boolean floatJ;

                        floatJ = FloatMath.isApproximatelyZero(durationStuffResult - var);

                        // The flag is true when the new component is not approximately equal to
                        // the argument. For example, 3.0 against 3.0 gives false.
                        floatTest = true ^ floatJ;
                    }

                    resultFlag.value = floatTest;

                } else isOtherSticky = false;

                return isOtherSticky;
            }
        }

        // Reached for flag 2 and for any flag other than 0 or 1.
        var processor = (ActionKey) first;

        var iterator = (ActionTarget) second;

        var link = (String) third;

        var capsule = (ActionOptions) fourth;

        var requester = (TwoArgFunction) fifth;

        var threeEvents = (ActionReceiver) argument;

        var actionListener = new ActionBinding(iterator, link, capsule, requester, null);

        threeEvents.set(processor, actionListener);

        var stuff = Unit.INSTANCE;

        return stuff;
    }

    /**
     * The obj argument goes to the fourth field and the third argument to the third field, so the
     * order of the parameters differs from the order of the fields.
     */
    public DispatchingFunction(Object callback, Object outerFcs, Object obj, Object third, Serializable id, byte kind) {
        this.flag = kind;
        this.first = callback;
        this.second = outerFcs;
        this.fourth = obj;
        this.third = third;
        this.fifth = id;
    }
}
