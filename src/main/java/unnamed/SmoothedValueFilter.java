/*
 * Advances a shared float animation by one frame per call and passes on how far the value moved.
 * Each invoke reads the frame timestamp and works out a play time. With zero smoothingTime that is
 * the spec's full duration; otherwise it is the elapsed time divided by smoothingTime. It then
 * samples the driver's spec for a new value and velocity, writes both back to the driver, and
 * sends the old-minus-new delta to the sink.
 */
package unnamed;

public final class SmoothedValueFilter implements Invokable1 {
    public final AnimationDriver source;
    public final float smoothingTime;
    public final Invokable1 sink;

    public SmoothedValueFilter(AnimationDriver source, float smoothingTime, Invokable1 sink) {
        this.source = source;
        this.smoothingTime = smoothingTime;
        this.sink = sink;
    }

    @Override
    public final Object invoke(Object o) {
        float result;
        long playTime;
        long frameTime = (Long) o;
        AnimationDriver source = this.source;
        long lastFrameTime = source.lastFrameTime;
        // Long.MIN_VALUE means no frame has been seen yet; seeding it with the current frame makes
        // the first elapsed time zero.
        if (lastFrameTime == Long.MIN_VALUE) {
            lastFrameTime = frameTime;
            source.lastFrameTime = frameTime;
        }
        float value = source.value;
        FloatVector initialVector = new FloatVector(value);
        float f = this.smoothingTime;
        FloatVector j = AnimationDriver.targetVector;
        if (f == 0.0f) {
            FloatVector target = new FloatVector(value);
            playTime = source.spec.getDurationNanos(target, j, source.velocity);
        } else {
            // For example, 16000000 elapsed with smoothingTime 2.0 gives a play time of 8000000.
            playTime = ContinuationHelper.roundToLong(((float) (frameTime - lastFrameTime)) / f);
        }
        result = ((FloatVector) source.spec.getValueFromNanos(playTime, initialVector, j, source.velocity)).value;
        source.velocity = (FloatVector) source.spec.getVelocityFromNanos(playTime, initialVector, j, source.velocity);
        source.lastFrameTime = frameTime;
        // The delta is old minus new, so a value falling from 10 to 7 sends 3 to the sink.
        float f2 = source.value - result;
        source.value = result;
        this.sink.invoke(Float.valueOf(f2));
        return UnitValue.INSTANCE;
    }
}
