/*
 * Turns a fling's start velocity into a travel distance and a duration. Both are exponentials of
 * one log ratio: the velocity against floorRate times a scale derived from the configured mass.
 */
package unnamed;

public final class DecayModel {
    public final float floorRate;
    public final float scale;

    public DecayModel(float floorRate, MotionConfig motionConfig) {
        this.floorRate = floorRate;
        this.scale = motionConfig.getMass() * 386.0878f * 160.0f * 0.84f;
    }

    // Distance and duration for a fling that starts at the given velocity.
    public final DecayResult evaluate(float velocity) {
        double logRatio = logRatio(velocity);
        double distanceScale = this.floorRate * this.scale;
        return new DecayResult(velocity, (float) (Math.exp(1.7362676463664735 * logRatio) * distanceScale), (long) (Math.exp(logRatio / 1.3582017421722412) * 1000.0));
    }

    public final double logRatio(float velocity) {
        float[] samples = CubicBezierSampler.SAMPLE_VALUES;
        // The sign is dropped. A zero velocity gives negative infinity, so evaluate returns zero
        // distance and zero duration.
        return Math.log((double) (Math.abs(velocity) * 0.35f) / (this.floorRate * this.scale));
    }
}
