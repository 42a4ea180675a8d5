/*
 * Holds up to four captured values, a kd0 and a changed mask, and replays one call with them when
 * invoke is called. Each constructor fixes kind 0, 1 or 2, and that also decides which type sits in
 * each slot. invoke casts the slots back by kind, so a slot's type must match the constructor used.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

// Restarts a composable call with the captured arguments; the kind picks which call.
public final class MergeInvoker implements Function2<Object, Object, Object> {
    public final byte kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final kd0 content;
    public final int changed;

    /**
     * Arguments arrive in yv.a's order but the fifth is stored in second, which kind 0 passes
     * last.
     */
    public MergeInvoker(rg5 first, kd0 content, tg5 third, Modifier fourth, kd0 second, int changed) {
        this.kind = (byte) 0;
        this.first = first;
        this.content = content;
        this.third = third;
        this.fourth = fourth;
        this.second = second;
        this.changed = changed;
    }

    /**
     * Kind 1 keeps all four values untyped and hands them to content.k unchanged.
     */
    public MergeInvoker(kd0 content, Object first, Object second, Object third, Object fourth, int changed) {
        this.kind = (byte) 1;
        this.content = content;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0: {
                rg5 firstValue = (rg5) this.first;
                tg5 thirdValue = (tg5) this.third;
                Modifier fourthValue = (Modifier) this.fourth;
                kd0 secondValue = (kd0) this.second;
                sh1 currentComposer = (sh1) composer;
                ((Integer) flags).getClass();
                int updatedChanged = ns2.I(this.changed | 1);
                yv.a(firstValue, this.content, thirdValue, fourthValue, secondValue, currentComposer, updatedChanged);
                return unit;
            }
            case 1: {
                sh1 currentComposer = (sh1) composer;
                ((Integer) flags).getClass();
                // Unlike kinds 0 and 2, ns2.I is applied to changed alone and the low bit is set
                // on its result.
                int updatedChanged = ns2.I(this.changed) | 1;
                this.content.k(this.first, this.second, this.third, this.fourth, currentComposer, updatedChanged);
                return unit;
            }
            // Reached for kind 2, the only other kind the constructors set.
            default: {
                fa0 firstValue = (fa0) this.first;
                m43 secondValue = (m43) this.second;
                ov4 thirdValue = (ov4) this.third;
                bm5 fourthValue = (bm5) this.fourth;
                sh1 currentComposer = (sh1) composer;
                ((Integer) flags).getClass();
                int updatedChanged = ns2.I(this.changed | 1);
                p13.a(firstValue, secondValue, thirdValue, fourthValue, this.content, currentComposer, updatedChanged);
                return unit;
            }
        }
    }

    /**
     * Slot order here matches p13.a's parameter order, with content passed after the four values.
     */
    public MergeInvoker(fa0 first, m43 second, ov4 third, bm5 fourth, kd0 content, int changed) {
        this.kind = (byte) 2;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.content = content;
        this.changed = changed;
    }
}
