/*
 * Wraps the transform in an om built with false and returns the flow's c result for it.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

public abstract class FlowTransforms {
    public static final AtomicInteger callCounter = new AtomicInteger(0);

    public static Modifier applyTransform(Modifier flow, Function1 transform) {
        return flow.c(new om(transform, false));
    }
}
