/*
 * Stand-in for static helpers of the bundled libraries that the first commit reaches through this
 * one shortened class: R is kotlinx.serialization's missing-field check of a generated serializer,
 * S Kotlin's throwOnFailure, C kotlinx.coroutines' launch and P Compose's focus search among children.
 */
package unnamed;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.PluginExceptionsKt;

public final class m63 {
    private m63() {
    }

    /** Throws the exception of a failed result; a successful result passes (Kotlin's throwOnFailure). */
    public static void S(Object result) {
        CoroutineUtil.throwOnFailure(result);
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

    /** take(n): the first n characters of the text, or all of it when shorter. */
    public static String E(String text, int n) {
        return kotlin.text.StringsKt.take(text, n);
    }

    /** Compose's focus search among a target's children: the nodes here have no layout children, so none is found. */
    public static boolean P(jd1 target, jd1 focused, byte direction, pg onFound) {
        return false;
    }
}
