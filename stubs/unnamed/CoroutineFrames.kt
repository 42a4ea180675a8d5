/*
 * Stand-ins for kotlinx.coroutines' and Kotlin's helpers that the first commit reaches through
 * shortened static holders, for frames that pass their continuation: ce3 (isActive of a scope, a
 * scope of a context, coroutineScope, Compose's coordinates of a coordinator), j04
 * (distinctUntilChanged, a database read in a transaction, ASCII case tests of kotlin-reflect), ns2 (a type projection, a suspending database call), yy1 (Duration from a long
 * and a unit, context plus), iq2 (Kotlin's mapCapacity), qo4 (a JSON string literal), xp4
 * (withTimeout), jx0 (DurationUnit), ci0 and jj0 (CoroutineScope, CoroutineStart), xi3 (a read's
 * transaction), t22 (Json) and Job.O (invokeOnCompletion).
 */
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlin.reflect.KType
import kotlin.reflect.KTypeProjection
import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout
import kotlinx.serialization.json.JsonPrimitive

typealias jx0 = DurationUnit

/** kotlinx.coroutines' CoroutineScope and CoroutineStart under shortened names. */
typealias ci0 = CoroutineScope
typealias jj0 = kotlinx.coroutines.CoroutineStart

/** The transaction a database read runs in (Room's TransactionScope), over its database. */
class xi3(@JvmField val db: li.gkd.db.AppDb)

/** kotlinx.serialization's Json as the first commit reaches it (d), with encodeToString (c). */
object t22 {
    @JvmField
    val d = JsonCodec(kotlinx.serialization.json.Json)
}

class JsonCodec(@JvmField val json: kotlinx.serialization.json.Json) {
    fun <T> c(serializer: kotlinx.serialization.SerializationStrategy<T>, value: T): String = json.encodeToString(serializer, value)
}

object ce3 {
    /** Compose's coordinates of a node coordinator. */
    @JvmStatic
    fun w(coordinator: v93): jf2 = coordinator

    /** kotlin-reflect's findClassAcrossModuleDependencies: the class with that id, as the module sees it. */
    @JvmStatic
    fun t(module: ModuleInfo, classId: u70): DeclarationRef? = module.getResolver().resolve(classId.asFqName(), module)

    /** isActive of the scope. */
    @JvmStatic
    fun F(scope: CoroutineScope): Boolean = scope.isActive

    /** CoroutineScope(context). */
    @JvmStatic
    fun b(context: CoroutineContext): CoroutineScope = CoroutineScope(context)

    /** coroutineScope { block } for a frame that passes its continuation; block is a suspend function of the scope. */
    @JvmStatic
    fun p(continuation: Any?, block: SuspendFunction2): Any? =
        callSuspend(continuation) { coroutineScope { awaitFrame { block.invoke(CoroutineUtil.scope(this), it) } } }
}

object j04 {
    /** Whether the character at index is an ASCII upper-case letter. */
    @JvmStatic
    fun H(text: String, index: Int): Boolean = text[index] in 'A'..'Z'

    /** toLowerCase of the ASCII letters only. */
    @JvmStatic
    fun Y(text: String): String = String(CharArray(text.length) { text[it].let { c -> if (c in 'A'..'Z') c + 32 else c } })

    /** distinctUntilChanged(). */
    @JvmStatic
    fun <T> q(flow: Flow<T>): Flow<T> = flow.distinctUntilChanged()

    /** Runs the block with the database on the IO dispatcher (Room's withTransaction for a read), for a frame. */
    @JvmStatic
    fun a0(db: li.gkd.db.AppDb, block: SuspendFunction2, continuation: Any?): Any? =
        callSuspend(continuation) { withContext(Dispatchers.IO) { awaitFrame { block.invoke(xi3(db), it) } } }
}

object ns2 {
    /** Compose's updateChangedFlags. */
    @JvmStatic
    fun I(flags: Int): Int = ChangedFlags.update(flags)

    /** KTypeProjection.invariant(type). */
    @JvmStatic
    fun D(type: KType): KTypeProjection = KTypeProjection.invariant(type)

    /**
     * Room's performSuspending(db, isReadOnly, inTransaction, block) for a frame: the block gets
     * the database on the IO dispatcher, inside a transaction when asked.
     */
    @JvmStatic
    fun F(continuation: Any?, block: SuspendFunction2, db: li.gkd.db.AppDb, readOnly: Boolean, inTransaction: Boolean): Any? =
        callSuspend(continuation) {
            withContext(Dispatchers.IO) {
                val database = if (readOnly) db.readableDatabase else db.writableDatabase
                if (!inTransaction) {
                    awaitFrame { block.invoke(database, it) }
                } else {
                    database.beginTransaction()
                    try {
                        awaitFrame { block.invoke(database, it) }.also { database.setTransactionSuccessful() }
                    } finally {
                        database.endTransaction()
                        if (!readOnly) db.changeTracker().notifyChanged()
                    }
                }
            }
        }
}

open class yy1 {
    companion object {
        /** value.toDuration(unit). */
        @JvmStatic
        fun o0(value: Long, unit: DurationUnit): Duration = value.toDuration(unit)

        /** context + other. */
        @JvmStatic
        fun e0(context: CoroutineContext, other: CoroutineContext): CoroutineContext = context + other

        /** Compose's IntSize as a DpSize of the same numbers (packed width and height). */
        @JvmStatic
        fun p0(size: Long): Long = size
    }
}

object iq2 {
    /** Kotlin's mapCapacity: the capacity of a hash map meant to hold that many entries. */
    @JvmStatic
    fun P(expectedSize: Int): Int = when {
        expectedSize < 0 -> expectedSize
        expectedSize < 3 -> expectedSize + 1
        expectedSize < (1 shl 30) -> ((expectedSize / 0.75f) + 1.0f).toInt()
        else -> Int.MAX_VALUE
    }
}

object qo4 {
    /** The text as a JSON string literal, quoted and escaped. */
    @JvmStatic
    fun i(text: String?): String = JsonPrimitive(text).toString()
}

object xp4 {
    /** withTimeout(timeout) { block } for a frame; block is a suspend function of the scope. */
    @JvmStatic
    fun m(timeout: Duration, continuation: Any?, block: SuspendFunction2): Any? =
        callSuspend(continuation) { withTimeout(timeout) { awaitFrame { block.invoke(CoroutineUtil.scope(this), it) } } }
}

/** invokeOnCompletion(handler). */
fun Job.O(handler: (Throwable?) -> Unit) = invokeOnCompletion(handler)
