/*
 * Describes one gesture action as an immutable value compared by value. It holds a selector, a
 * fastQuery flag, and an optional action string, position and swipe parameters. One constructor
 * builds it directly with an empty selector. The other takes a presence bitmask ahead of the
 * values and fills in defaults for the parts that are missing.
 */
package unnamed;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlin.jvm.internal.Intrinsics;

@Serializable
public final class GkdAction implements SwipeArgs {
    public final static GkdActionCompanion Companion = new GkdActionCompanion();
    public final String selector;
    public final boolean fastQuery;
    public final String action;
    public final GesturePoint position;
    public final SwipeParams swipeArg;

    /**
     * Direct construction always leaves selector empty and fastQuery false.
     */
    public GkdAction(String str, GesturePoint gesturePoint, SwipeParams swipeParams) {
        selector = "";
        fastQuery = false;
        this.action = str;
        this.position = gesturePoint;
        this.swipeArg = swipeParams;
    }

    /**
     * Bit 1 of i marks selector as present and is required. Without it, throwMissingFieldException is called with the
     * serializer's descriptor, and throw null runs if that call returns. Bits 2, 4, 8 and 16 mark fastQuery,
     * action, position and swipeArg, and an unset bit gives false or null. For example, i = 5
     * keeps selector and action and leaves the other three at their defaults.
     */
    public GkdAction(int i, String str, boolean z, String str2, GesturePoint gesturePoint, SwipeParams swipeParams) {
        if (1 != (i & 1)) {
            PluginExceptionsKt.throwMissingFieldException(i, 1, GkdActionSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.selector = str;
        if ((i & 2) == 0) {
            this.fastQuery = false;
        } else {
            this.fastQuery = z;
        }
        if ((i & 4) == 0) {
            this.action = null;
        } else {
            this.action = str2;
        }
        if ((i & 8) == 0) {
            this.position = null;
        } else {
            this.position = gesturePoint;
        }
        if ((i & 16) == 0) {
            this.swipeArg = null;
        } else {
            this.swipeArg = swipeParams;
        }
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GkdAction)) {
            return false;
        }
        GkdAction gkdAction = (GkdAction) obj;
        if (!Intrinsics.areEqual(this.selector, gkdAction.selector)) {
            return false;
        }
        if (this.fastQuery != gkdAction.fastQuery) {
            return false;
        }
        if (!Intrinsics.areEqual(this.action, gkdAction.action)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.position, gkdAction.position)) {
            return false;
        }
        return Intrinsics.areEqual(this.swipeArg, gkdAction.swipeArg);
    }

    @Override
    public final GesturePoint getPosition() {
        return this.position;
    }

    public final int hashCode() {
        // Each nullable field adds 0 to the hash when it is null.
        int e = gj3.e(this.selector.hashCode() * 31, 31, this.fastQuery);
        String str = this.action;
        int hashCode = (e + (str == null ? 0 : str.hashCode())) * 31;
        GesturePoint gesturePoint = this.position;
        int hashCode2 = (hashCode + (gesturePoint == null ? 0 : gesturePoint.hashCode())) * 31;
        SwipeParams swipeParams = this.swipeArg;
        return hashCode2 + (swipeParams != null ? swipeParams.hashCode() : 0);
    }

    @Override
    public final SwipeParams getSwipeArg() {
        return this.swipeArg;
    }

    public final String toString() {
        return "GkdAction(selector=" + this.selector + ", fastQuery=" + this.fastQuery + ", action=" + this.action + ", position=" + this.position + ", swipeArg=" + this.swipeArg + ")";
    }
}
