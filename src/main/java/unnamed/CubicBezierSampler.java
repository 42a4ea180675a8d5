/*
 * Precomputes 101 samples of a cubic Bezier easing curve, so progress for any x in [0, 1] comes
 * from a table lookup and linear interpolation. For each x = i/100 the static block finds the
 * curve parameter t by bisection and stores the curve's y at that t. solveProgress reads the two
 * neighbouring samples and returns the interpolated value together with the slope between them.
 */
package unnamed;

public abstract class CubicBezierSampler {
    public static final float[] SAMPLE_VALUES = new float[101];

    static {
        // startT is not reset for each sample. The x curve rises with t and targetX only grows, so
        // the last t found is still a valid lower bound for the next search.
        float startT = 0.0f;
        float startTY = 0.0f;

        for (int i = 0; i < 100; i++) {
            float targetX = i / 100.0f;
            float endT = 1.0f;
            float t;
            float oneMinusT;
            float weight;
            float tCubed;

            // Bisection: find t where the curve's x coordinate reaches targetX
            while (true) {
                t = (endT - startT) / 2.0f + startT;
                oneMinusT = 1.0f - t;
                weight = t * 3.0f * oneMinusT;
                tCubed = t * t * t;
                float guessX = (0.35000002f * t + 0.175f * oneMinusT) * weight + tCubed;
                if (Math.abs(guessX - targetX) < 1e-05) {
                    break;
                }
                if (guessX > targetX) {
                    endT = t;
                    continue;
                }
                startT = t;
            }

            SAMPLE_VALUES[i] = (oneMinusT * 0.5f + t) * weight + tCubed;

            float endTY = 1.0f;

            // Same bisection on the second curve; its result is not stored
            while (true) {
                float tY = (endTY - startTY) / 2.0f + startTY;
                float oneMinusTY = 1.0f - tY;
                float guessY = tY * tY * tY + (oneMinusTY * 0.5f + tY) * (tY * 3.0f * oneMinusTY);
                if (Math.abs(guessY - targetX) < 1e-05) {
                    break;
                }
                if (guessY > targetX) {
                    endTY = tY;
                    continue;
                }
                startTY = tY;
            }
        }

        // Set directly so the table ends at exactly 1, without a search for x = 1.
        SAMPLE_VALUES[100] = 1.0f;
    }

    public static SampleResult solveProgress(float x) {
        x = RangeUtil.clamp(x, 0.0f, 1.0f);

        // Linear interpolation between the two nearest samples
        int fixedX = (int) (100.0f * x);
        float progress = 1.0f;
        float dProgress = 0.0f;

        // For x = 1, fixedX is 100 and the result stays at progress 1 with slope 0. Example: x =
        // 0.254 gives fixedX 25 and dx 0.01, so progress is SAMPLE_VALUES[25] plus 0.004 times the
        // slope between samples 25 and 26.
        if (fixedX < 100) {
            float xStart = fixedX / 100.0f;
            int fixedXNext = fixedX + 1;
            float dx = fixedXNext / 100.0f - xStart;
            progress = SAMPLE_VALUES[fixedX];
            dProgress = (SAMPLE_VALUES[fixedXNext] - progress) / dx;
            progress += (x - xStart) * dProgress;
        }

        return new SampleResult(progress, dProgress);
    }
}
