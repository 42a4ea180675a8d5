/*
 * A three-argument function with two behaviours chosen by kind. Kind 0 is a failure handler that
 * cancels the job held in state. Any other kind builds a modifier from a boolean transition held
 * in state. It animates one float between 0.8 and 1 and another between 0 and 1 from the
 * transition's current and target states, then applies them through ListFactory.applyLayer.
 */
package unnamed;

public final class ButtonEffectFunction implements TriFunction {
    public final byte kind;
    public final Object state;

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        byte b = this.kind;
        Object obj4 = this.state;
        switch (b) {
            case 0: {
                Throwable th = (Throwable) obj;
                ExecutionContext context = (ExecutionContext) obj3;
                // These getClass calls are null checks, so a null throwable or context throws
                // before the job is cancelled.
                th.getClass();
                context.getClass();
                ((CancellableJob) obj4).cancel();
                return UnitValue.INSTANCE;
            }
            default: {
                UiModifier modifier = (UiModifier) obj;
                GroupRecorder composer = (GroupRecorder) obj2;
                ((Number) obj3).intValue();
                // Every startGroup here is matched by an endGroup before returning; dropping one
                // would leave the recorder's groups unbalanced.
                composer.startGroup(-1498516085);
                MotionSpec spatialSpec = ActiveCheckKt.resolveMotionSpec(MotionToken.FastSpatial, composer);
                MotionSpec effectsSpec = ActiveCheckKt.resolveMotionSpec(MotionToken.FastEffects, composer);
                Transition transition = (Transition) obj4;
                MutableValue segmentHolder = transition.segmentHolder;
                Object current = transition.getCurrentState();
                MutableValue targetHolder = transition.targetHolder;
                boolean currentState = (Boolean) current;
                composer.startGroup(-1553362193);
                float f = 1.0f;
                // True maps to 1.0 and false to 0.8, so a false current state starts at 0.8.
                float f2 = currentState ? 1.0f : 0.8f;
                composer.endGroup(false);
                Float valueOf = Float.valueOf(f2);
                boolean targetState = (Boolean) targetHolder.getValue();
                composer.startGroup(-1553362193);
                float f3 = targetState ? 1.0f : 0.8f;
                composer.endGroup(false);
                Float valueOf2 = Float.valueOf(f3);
                TransitionSegment segment = (TransitionSegment) segmentHolder.getValue();
                composer.startGroup(386845748);
                composer.endGroup(false);
                // Animates from the current-state value to the target-state value with the spatial
                // spec. For example, current false and target true animates from 0.8 to 1.0.
                AnimatedValue d = TransitionAnimations.animateFloat(transition, valueOf, valueOf2, spatialSpec, composer);
                boolean currentVisible = (Boolean) transition.getCurrentState();
                composer.startGroup(2073045083);
                float f4 = currentVisible ? 1.0f : 0.0f;
                composer.endGroup(false);
                Float valueOf3 = Float.valueOf(f4);
                boolean targetVisible = (Boolean) targetHolder.getValue();
                composer.startGroup(2073045083);
                // This is the same mapping as f4 written in reverse: since f is 1.0, a true target
                // gives 1.0 and a false one gives 0.0.
                float f5 = !targetVisible ? 0.0f : f;
                composer.endGroup(false);
                Float valueOf4 = Float.valueOf(f5);
                TransitionSegment segment2 = (TransitionSegment) segmentHolder.getValue();
                composer.startGroup(-281714272);
                composer.endGroup(false);
                AnimatedValue d2 = TransitionAnimations.animateFloat(transition, valueOf3, valueOf4, effectsSpec, composer);
                // The first animated value is passed twice, so both of those parameters share it;
                // the second animated value goes third.
                UiModifier x = ListFactory.applyLayer(modifier, ((Number) d.state.getValue()).floatValue(), ((Number) d.state.getValue()).floatValue(), ((Number) d2.state.getValue()).floatValue(), 0.0f, null, 131064);
                // Closes the outer group opened at the start before the new modifier is returned.
                composer.endGroup(false);
                return x;
            }
        }
    }

    public ButtonEffectFunction(Object state, byte kind) {
        this.kind = kind;
        this.state = state;
    }
}
