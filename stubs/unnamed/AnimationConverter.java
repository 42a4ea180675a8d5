/* Stand-in for Compose's TwoWayConverter: toValue turns an animation vector back into a value. */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class AnimationConverter {
    public final Function1 toValue;

    public AnimationConverter(Function1 toValue) {
        this.toValue = toValue;
    }
}
