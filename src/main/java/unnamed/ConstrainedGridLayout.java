/*
 * Turns four optional float limits, where NaN means unset, into integer pixel bounds through the
 * scope's K. It then applies those bounds both to intrinsic size queries and to measuring the
 * child in d0. resolveBounds runs again on every call, so a changed field takes effect on the next
 * query. The reversed flag decides how incoming values meet the bounds: merged side by side in d0,
 * or handed to the ng0 helpers unchanged.
 */
package unnamed;

import kotlin.collections.MapsKt;

public final class ConstrainedGridLayout extends q33 implements of2 {
    public float minColumn;
    public float maxColumn;
    public float minRow;
    public float maxRow;
    /**
     * When true, the incoming i reaches the measurable untouched, and d0 combines constraints with
     * ng0.e instead of the per-side merge.
     */
    public boolean reversed;

    @Override
    public final int L(vo2 scope, r13 measurable, int i) {
        long constraintBounds = resolveBounds(scope);
        // When mg0.f holds for the bounds, mg0.h of the bounds is returned without querying the
        // child. Otherwise the child's D answer is passed through ng0.g with the same bounds.
        // Method c has the same shape but uses the child's L.
        return mg0.f(constraintBounds) ? mg0.h(constraintBounds) : ng0.g(measurable.D(!this.reversed ? ng0.f(i, constraintBounds) : i), constraintBounds);
    }

    @Override
    public final int w(vo2 scope, r13 measurable, int i) {
        long constraintBounds = resolveBounds(scope);
        // Same pattern as L with mg0.e and mg0.g in place of mg0.f and mg0.h, and the incoming i
        // goes through ng0.g rather than ng0.f before reaching the child.
        return mg0.e(constraintBounds) ? mg0.g(constraintBounds) : ng0.f(measurable.M(!this.reversed ? ng0.g(i, constraintBounds) : i), constraintBounds);
    }

    @Override
    public final int c(vo2 scope, r13 measurable, int i) {
        long constraintBounds = resolveBounds(scope);
        return mg0.f(constraintBounds) ? mg0.h(constraintBounds) : ng0.g(measurable.L(!this.reversed ? ng0.f(i, constraintBounds) : i), constraintBounds);
    }

    @Override
    public final int i(vo2 scope, r13 measurable, int i) {
        long constraintBounds = resolveBounds(scope);
        return mg0.e(constraintBounds) ? mg0.g(constraintBounds) : ng0.f(measurable.d(!this.reversed ? ng0.g(i, constraintBounds) : i), constraintBounds);
    }

    // An unset (NaN) bound leaves that side unconstrained.
    public final long resolveBounds(y13 density) {
        // A set value below 0 is floored at 0. A min is also capped at its max, so a maximum of
        // Integer.MAX_VALUE stands for the unconstrained side.
        int maxColumnPx;
        if (!Float.isNaN(this.maxColumn)) {
            maxColumnPx = density.K(this.maxColumn);
            if (maxColumnPx < 0) {
                maxColumnPx = 0;
            }
        } else {
            maxColumnPx = Integer.MAX_VALUE;
        }
        int maxRowPx;
        if (!Float.isNaN(this.maxRow)) {
            maxRowPx = density.K(this.maxRow);
            if (maxRowPx < 0) {
                maxRowPx = 0;
            }
        } else {
            maxRowPx = Integer.MAX_VALUE;
        }
        int minColumnPx;
        if (!Float.isNaN(this.minColumn)) {
            minColumnPx = density.K(this.minColumn);
            if (minColumnPx < 0) {
                minColumnPx = 0;
            }
            // Example: minColumn converting to 50 and maxColumn to 30 yields a min of 30, so the
            // min never exceeds the max.
            if (minColumnPx > maxColumnPx) {
                minColumnPx = maxColumnPx;
            }
            // A min can only reach Integer.MAX_VALUE when the max is also Integer.MAX_VALUE, and
            // it is then dropped to 0.
            if (minColumnPx == Integer.MAX_VALUE) {
                minColumnPx = 0;
            }
        } else {
            minColumnPx = 0;
        }
        int minRowPx = 0;
        if (!Float.isNaN(this.minRow)) {
            int rowPx = density.K(this.minRow);
            if (rowPx < 0) {
                rowPx = 0;
            }
            if (rowPx > maxRowPx) {
                rowPx = maxRowPx;
            }
            // Same rule as for columns, using a separate variable: a value equal to
            // Integer.MAX_VALUE leaves minRowPx at 0.
            if (rowPx != Integer.MAX_VALUE) {
                minRowPx = rowPx;
            }
        }
        return ng0.a(minColumnPx, maxColumnPx, minRowPx, maxRowPx);
    }

    @Override
    public final x13 d0(y13 scope, r13 measurable, long incoming) {
        long childConstraints;
        long bounds = resolveBounds(scope);
        if (this.reversed) {
            childConstraints = ng0.e(incoming, bounds);
        } else {
            // A set field takes its value straight from bounds. An unset min keeps the incoming
            // value but is capped at the bounds max-side value, and an unset max keeps the
            // incoming value but is raised to the bounds min, so each pair stays ordered. Example:
            // minColumn giving 40, maxColumn unset, incoming values 0 and 20 become 40 and 40.
            childConstraints = ng0.a(!Float.isNaN(this.minColumn) ? mg0.j(bounds) : mg0.j(incoming) > mg0.h(bounds) ? mg0.h(bounds) : mg0.j(incoming), !Float.isNaN(this.maxColumn) ? mg0.h(bounds) : mg0.h(incoming) < mg0.j(bounds) ? mg0.j(bounds) : mg0.h(incoming), !Float.isNaN(this.minRow) ? mg0.i(bounds) : mg0.i(incoming) > mg0.g(bounds) ? mg0.g(bounds) : mg0.i(incoming), !Float.isNaN(this.maxRow) ? mg0.g(bounds) : mg0.g(incoming) < mg0.i(bounds) ? mg0.i(bounds) : mg0.g(incoming));
        }
        // The child is measured once per d0 call. scope.V builds the result from the placeable's m
        // and n, MapsKt.emptyMap(), and a ra wrapping the placeable.
        im3 placeable = measurable.c(childConstraints);
        return scope.V(placeable.m, placeable.n, MapsKt.emptyMap(), new ra(placeable, (byte) 6));
    }
}
