/*
 * Holds two static 101-entry tables, filled once when the class loads and shared by the single
 * INSTANCE. It turns a fling progress fraction into a distance and a velocity coefficient by
 * linear interpolation between neighbouring position samples. It also computes a logarithmic
 * deceleration term from an initial velocity.
 */
package animation;

import kotlin.ranges.RangesKt;

public final class FlingCalculator {
    private static final float[] splinePositions;
    private static final float[] splineVelocities;
    public static final FlingCalculator INSTANCE = new FlingCalculator();
    public static final int DEFAULT_SIZE = 8;

    static {
        // The tables hold 100 samples plus the end point, so indexes 0 through 100 are valid;
        // FlingCurveBuilder.build fills them with the count 100.
        int i = 100;
        splinePositions = new float[i + 1];
        splineVelocities = new float[i + 1];
        FlingCurveBuilder.build(splinePositions, splineVelocities, 100);
    }

    private FlingCalculator() {
    }

    // Linearly interpolates the precomputed position table at the clamped fraction.
    public final FlingResult computeFling(float fraction) {
        float velocityCoefficient = 0.0f;
        float distanceCoefficient = 1.0f;
        float clamped = RangesKt.coerceIn(fraction, 0.0f, 1.0f);
        float sampleCount = 100;
        int index = (int) (sampleCount * clamped);
        // A clamped fraction of 1.0 gives index 100, which skips interpolation and returns
        // distance 1 and velocity 0. For 0.255 the index is 25, the slope is (positions[26] -
        // positions[25]) / 0.01, and the distance is positions[25] plus 0.005 times that slope.
        if (index < 100) {
            float startFraction = index / sampleCount;
            int nextIndex = index + 1;
            float[] positions = splinePositions;
            float startPosition = positions[index];
            velocityCoefficient = (positions[nextIndex] - startPosition) / (nextIndex / sampleCount - startFraction);
            distanceCoefficient = (clamped - startFraction) * velocityCoefficient + startPosition;
        }
        return new FlingResult(distanceCoefficient, velocityCoefficient);
    }

    /**
     * Returns ln(|initVelocity| * 0.35 / SPLINE_POS_EPSILON). For a velocity of 200 and an epsilon
     * of 7 that is ln(10), about 2.303; a zero velocity gives negative infinity.
     */
    public final double computeDeceleration(float initVelocity, float SPLINE_POS_EPSILON) {
        return Math.log((double) (Math.abs(initVelocity) * 0.35f) / SPLINE_POS_EPSILON);
    }

    /**
     * Pair of coefficients returned by computeFling, compared and hashed by exact float value.
     */
    public static final class FlingResult {
        private final float distanceCoefficient;
        private final float velocityCoefficient;

        public FlingResult(float distanceCoefficient, float velocityCoefficient) {
            this.distanceCoefficient = distanceCoefficient;
            this.velocityCoefficient = velocityCoefficient;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof FlingResult)) {
                return false;
            }
            FlingResult flingResult = (FlingResult) other;
            return Float.compare(this.distanceCoefficient, flingResult.distanceCoefficient) == 0 && Float.compare(this.velocityCoefficient, flingResult.velocityCoefficient) == 0;
        }

        public final float getDistanceCoefficient() {
            return this.distanceCoefficient;
        }

        public final float getVelocityCoefficient() {
            return this.velocityCoefficient;
        }

        public int hashCode() {
            return (Float.hashCode(this.distanceCoefficient) * 31) + Float.hashCode(this.velocityCoefficient);
        }

        public String toString() {
            float distanceCoefficient = this.distanceCoefficient;
            float velocityCoefficient = this.velocityCoefficient;
            return "FlingResult(distanceCoefficient=" + distanceCoefficient + ", velocityCoefficient=" + velocityCoefficient + ")";
        }
    }
}
