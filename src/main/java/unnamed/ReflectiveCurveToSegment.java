/*
 * A fixed path segment. All its instances compare equal and share one constant hash, toString
 * reports fixed coordinates, and the int is only passed on to xj3.
 */
package unnamed;

public final class ReflectiveCurveToSegment extends xj3 {
    @Override
    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof ReflectiveCurveToSegment);
    }

    @Override
    public final int hashCode() {
        return 1012050762;
    }

    @Override
    public final String toString() {
        return "ReflectiveCurveTo(x1=17.52, y1=2.0, x2=12.0, y2=2.0)";
    }

    public ReflectiveCurveToSegment(int i) {
        super(i);
    }
}
