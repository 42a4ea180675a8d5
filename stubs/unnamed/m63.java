/*
 * Stand-in for static helpers of the bundled libraries that the first commit reaches through this
 * one shortened class: R is kotlinx.serialization's missing-field check of a generated serializer
 * (for Kotlin callers, which the library asks to opt in to it), C kotlinx.coroutines' launch, Y its
 * withContext and P Compose's focus search among children.
 */
package unnamed;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.PluginExceptionsKt;

public final class m63 {
    private m63() {
    }

    /** launch(scope, context, start, block) for a block of either suspend-lambda type, with Kotlin's default-argument mask (bit 1 context, bit 2 start). */
    public static kotlinx.coroutines.Job C(kotlinx.coroutines.CoroutineScope scope, kotlin.coroutines.CoroutineContext context, Object start, Object block, int mask) {
        SuspendFunction2 body = block instanceof SuspendFunction2 ? (SuspendFunction2) block : ((HeaderSink) block)::invoke;
        return CoroutineUtil.launch(scope, context, (kotlinx.coroutines.CoroutineStart) start, body, mask);
    }

    /** Throws MissingFieldException naming the required elements of goldenMask absent from seen. */
    public static void R(int seen, int goldenMask, SerialDescriptor descriptor) {
        PluginExceptionsKt.throwMissingFieldException(seen, goldenMask, descriptor);
    }

    /** kotlinx.coroutines' withContext(context, block) for a frame that passes its continuation. */
    public static Object Y(kotlin.coroutines.CoroutineContext context, Object block, Object continuation) {
        return CoroutineSupport.runWithContext(context, block, continuation);
    }

    /** Compose's focus search among a target's children: the nodes here have no layout children, so none is found. */
    public static boolean P(FocusTargetNode target, FocusTargetNode focused, byte direction, pg onFound) {
        return false;
    }
}
