/*
 * Stand-ins for the pieces of androidx.window and Compose that the first commit's PrivilegeHelper
 * implements or holds: the calculator of an activity's window bounds (with its fallback, the
 * window's current metrics) and its log tag, the density of a context, Compose's state mutation
 * policy, and interfaces and holders the merged lambdas name without members.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.graphics.Rect

/** androidx.window's ActivityCompatHelper: the bounds of an activity's window. */
interface ActivityBoundsCalculator {
    fun updateConfiguration(arg: Activity): Rect
}

/** The fallback: the window's current metrics. */
class WindowMetricsBounds : ActivityBoundsCalculator {
    override fun updateConfiguration(arg: Activity): Rect = Rect(arg.windowManager.currentWindowMetrics.bounds)
}

object BoundsCalculatorLog {
    @JvmField
    val tag = "ActivityBoundsCalculator"
}

/** androidx.window's DensityCompatHelper: the density of a context's display. */
interface DensityCompatHelper {
    fun density(arg: Context): Float
}

/** Compose's SnapshotMutationPolicy: whether two values of a state count as the same. */
interface MutationPolicy {
    fun equivalent(arg1: Any?, arg2: Any?): Boolean
}

/** Interfaces of the merged lambdas that name no members. */
interface HelperContract

interface AuxiliaryContract

/** A holder of shared state the merged lambdas keep (no members are read). */
class SharedStateHolder

/** An object held only to lock on. */
class LockToken
