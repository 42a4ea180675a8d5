/*
 * Represents one elliptical arc path command as an immutable value holding both radii, a
 * more-than-half flag and the arc start coordinates, and passes 3 to the xj3 constructor. Rotation
 * is not stored, so toString always reports theta as 0 and isPositiveArc as true.
 */
package unnamed;

public final class ArcToSegment extends xj3 {
    public final float horizontalRadius;
    public final float verticalRadius;
    public final float arcStartX;
    public final float arcStartY;
    public final boolean moreThanHalf;

    public ArcToSegment(float horizontal, float vertical, boolean moreThanHalf, float arcStartX, float arcStartY) {
        super(3);
        this.horizontalRadius = horizontal;
        this.verticalRadius = vertical;
        this.moreThanHalf = moreThanHalf;
        this.arcStartX = arcStartX;
        this.arcStartY = arcStartY;
    }

    /**
     * Float.compare treats NaN as equal to NaN and 0.0 as different from -0.0, unlike ==.
     */
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ArcToSegment) {
                ArcToSegment o = (ArcToSegment) obj;
                if (Float.compare(this.horizontalRadius, o.horizontalRadius) == 0) {
                    if ((Float.compare(this.verticalRadius, o.verticalRadius) == 0) && this.moreThanHalf == o.moreThanHalf && Float.compare(this.arcStartX, o.arcStartX) == 0 && Float.compare(this.arcStartY, o.arcStartY) == 0) {
                        return true;
                    }
                }
                return false;
            }
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // 1231 is the hash of the fixed isPositiveArc=true
        return Float.hashCode(this.arcStartY) + gj3.c(this.arcStartX, ((Boolean.hashCode(this.moreThanHalf) + gj3.c(this.verticalRadius, Float.hashCode(this.horizontalRadius) * 31, 961)) * 31 + 1231) * 31, 31);
    }

    public final String toString() {
        float f = 0.0f;
        return "ArcTo(horizontalEllipseRadius=" + this.horizontalRadius + ", verticalEllipseRadius=" + this.verticalRadius + ", theta=" + f + ", isMoreThanHalf=" + this.moreThanHalf + ", isPositiveArc=true, arcStartX=" + this.arcStartX + ", arcStartY=" + this.arcStartY + ")";
    }
}
