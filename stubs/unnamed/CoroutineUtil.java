/*
 * Stand-in for the helpers of Kotlin's runtime and kotlinx.coroutines that the first commit calls
 * through one class: result failures and coroutine builders. Blocks of the first commit's own
 * suspend-function types are handed to kotlinx.coroutines as Kotlin functions; the scope and
 * continuation kotlinx passes in come to them under the first commit's types.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

public final class CoroutineUtil {
    private CoroutineUtil() {
    }

    /** Throws the exception of a failed result; a successful result passes. */
    public static void throwOnFailure(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }

    /**
     * A frame's re-entry into a suspend call whose body the first commit doesn't hold: the call
     * ends with the value the frame was resumed with (a failure throws).
     */
    public static Object resumed(Object result) {
        throwOnFailure(result);
        return result;
    }

    /** A failed result carrying the exception, as a continuation is resumed with. */
    public static Object failure(Throwable exception) {
        return kotlin.ResultKt.createFailure(exception);
    }

    /** withContext(context, block) as a suspend call of Kotlin code (the continuation comes last). */
    public static Object runWithContext(CoroutineContext context, Object block, kotlin.coroutines.Continuation<Object> continuation) {
        return CoroutineSupport.runWithContext(context, block, continuation);
    }

    /** A channel flow's collection into its producer scope, as a suspend call of Kotlin code. */
    public static Object runWith(EventScope scope, ChannelSink sink, kotlin.coroutines.Continuation<Object> continuation) {
        return sink.collectTo(scope, continuation);
    }

    /** launch with Kotlin's default-argument mask: bit 1 leaves the context, bit 2 the start at default. */
    public static Job launch(kotlinx.coroutines.CoroutineScope scope, CoroutineContext context, CoroutineStart start, SuspendFunction2 block, int mask) {
        if ((mask & 1) != 0 || context == null) {
            context = EmptyCoroutineContext.INSTANCE;
        }
        if ((mask & 2) != 0 || start == null) {
            start = CoroutineStart.DEFAULT;
        }
        return BuildersKt.launch(scope, context, start, function(block));
    }

    /** async: the block's result as a Deferred of the scope, with the context and start given. */
    /** launch, its job as a JobHandle; location names the caller, as the first commit's traced launches do. */
    public static JobHandle launchTraced(kotlinx.coroutines.CoroutineScope scope, CoroutineContext context, String location, SuspendFunction2 block, int mask) {
        return new JobHandleImpl(launch(scope, context, null, block, mask));
    }

    public static kotlinx.coroutines.Deferred async(kotlinx.coroutines.CoroutineScope scope, CoroutineContext context, CoroutineStart start, SuspendFunction2 block) {
        return BuildersKt.async(scope, context, start, function(block));
    }

    /** The block as a Kotlin suspend function of (receiver, continuation). */
    @SuppressWarnings({"unchecked", "rawtypes"})
    static <R, T> Function2<R, kotlin.coroutines.Continuation<? super T>, Object> function(SuspendFunction2 block) {
        return (receiver, continuation) -> block.invoke(scope(receiver), continuation((kotlin.coroutines.Continuation) continuation));
    }

    /** A kotlinx scope under the first commit's scope types (CoroutineScope and TaskScope). */
    static Object scope(Object receiver) {
        if (receiver instanceof kotlinx.coroutines.CoroutineScope && !(receiver instanceof CoroutineScope)) {
            kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) receiver;
            return (LaunchScope) scope::getCoroutineContext;
        }
        return receiver;
    }

    /** The scope a launched block gets, under each of the first commit's scope types. */
    interface LaunchScope extends CoroutineScope, TaskScope {
    }

    /** A Kotlin continuation under the first commit's continuation type (Continuation2). */
    static Continuation2 continuation(kotlin.coroutines.Continuation<Object> continuation) {
        if (continuation instanceof Continuation2) {
            return (Continuation2) continuation;
        }
        return new Continuation2() {
            @Override
            public CoroutineContext getContext() {
                return continuation.getContext();
            }

            @Override
            public void resumeWith(Object result) {
                continuation.resumeWith(result);
            }
        };
    }

    /** kotlinx.serialization's missing-field check of a generated serializer, reached through this class too. */
    public static void throwMissingFields(int seen, int goldenMask, kotlinx.serialization.descriptors.SerialDescriptor descriptor) {
        SerializationErrors.throwMissingFields(seen, goldenMask, descriptor);
    }

    /** throwMissingFields under the name SubscriptionRequest calls. */
    public static void throwMissing(int seen, int goldenMask, kotlinx.serialization.descriptors.SerialDescriptor descriptor) {
        throwMissingFields(seen, goldenMask, descriptor);
    }

    /** throwMissingFields under the name NodeReadMetric calls. */
    public static void throwMissingField(int seen, int goldenMask, kotlinx.serialization.descriptors.SerialDescriptor descriptor) {
        throwMissingFields(seen, goldenMask, descriptor);
    }

    /** Kotlin's File.normalize(): the path without "." and resolvable ".." segments. */
    public static java.io.File normalized(java.io.File file) {
        return kotlin.io.FilesKt.normalize(file);
    }

    /** Kotlin's closeFinally: closes the resource, adding a close failure to the cause as suppressed. */
    public static void closeFinally(AutoCloseable resource, Throwable cause) {
        if (resource == null) {
            return;
        }
        if (cause == null) {
            try {
                resource.close();
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
            return;
        }
        try {
            resource.close();
        } catch (Throwable closeError) {
            cause.addSuppressed(closeError);
        }
    }

    /** Compose's CompositionLocal.current: the local's value as the reader sees it. */
    public static Object readLocal(LocalReader reader, Object local) {
        return reader.read(local);
    }

    /** androidx.lifecycle's createViewModel: a model made by its class's no-argument constructor. */
    public static androidx.lifecycle.ViewModel instantiate(Class modelClass) {
        try {
            return (androidx.lifecycle.ViewModel) modelClass.getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException("Cannot create an instance of " + modelClass, e);
        }
    }
}
