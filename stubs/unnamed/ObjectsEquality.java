/*
 * Stand-in for static helpers of Kotlin's runtime that the first commit reaches through this one
 * class: value equality under the names its callers use, and
 * starting an activity from a labelled call site.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

public final class ObjectsEquality {
    private ObjectsEquality() {
    }

    public static boolean areEqual(Object first, Object second) {
        return ObjectUtil.areEqual(first, second);
    }

    public static boolean equal(Object first, Object second) {
        return ObjectUtil.areEqual(first, second);
    }

    public static boolean c(Object first, Object second) {
        return ObjectUtil.areEqual(first, second);
    }

    /** Orders two names: nulls first, otherwise their natural order. */
    public static int compareNames(String first, String second) {
        return Comparisons.compareValues(first, second);
    }

    /** Starts the activity; where names the call site that asked for it. */
    public static void startActivity(Context context, Intent intent, String where) {
        context.startActivity(intent);
    }

    /** kotlin-reflect's flexible type from lower to upper bound, or the one type when both are equal. */
    public static ResolvedType boundedType(SimpleKotlinType lower, SimpleKotlinType upper) {
        return lower.equals(upper) ? lower : new RangeType(lower, upper);
    }
}
