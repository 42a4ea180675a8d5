/*
 * The database work CoroutineTask2 (indices 26 to 29) hands to the runner of the app's database
 * (DbAccess.runner: on the IO dispatcher, in a transaction): deleting stored subscriptions by id
 * (BatchTask kind 8), loading the stored subscriptions (ScopedLoadTask), updating rows (DaoTask
 * kind 2) and updating a subscription from its row (UpdateTask), which must agree in id
 * (AppError with ErrorCode.InvalidId otherwise).
 */
package unnamed

import android.database.sqlite.SQLiteDatabase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.withContext

typealias SubscriptionItem = SubsItem
typealias SubscriptionRecord = Subscription
typealias ValueRef = kotlin.jvm.internal.Ref.ObjectRef<Any?>

/** What a read of the database gives when it has nothing to give. */
class NoResult private constructor() {
    companion object {
        @JvmField
        val instance = NoResult()
    }
}

/** The answer to a batch over no ids. */
class EmptyResult

/** The database's state while it is being opened. */
class LoadingState

/** Runs database tasks: each gets the database on the IO dispatcher, in a transaction. */
class DbTransactionRunner {
    fun run(task: SuspendFunction2, continuation: Any?): Any? = callSuspend(continuation) {
        withContext(Dispatchers.IO) {
            val db = AppContainer.appDb().writableDatabase
            db.beginTransaction()
            try {
                awaitFrame { task.invoke(db, it) }.also { db.setTransactionSuccessful() }
            } finally {
                db.endTransaction()
                AppContainer.appDb().changeTracker().notifyChanged()
            }
        }
    }

    /** Runs the task unless the database is still loading; true when it ran. */
    fun runChecked(task: SuspendFunction2, continuation: Any?): Any? = callSuspend(continuation) {
        if (DbAccess.state.value is LoadingState) {
            false
        } else {
            awaitFrame { run(task, it) }
            true
        }
    }
}

object DbAccess {
    @JvmField
    val runner = DbTransactionRunner()

    /** LoadingState while the database is opened, else the database. */
    @JvmField
    val state = MutableStateFlow<Any?>(null)
}

/** Task lambdas merged by kind: kind 8 deletes the stored subscriptions of ids and keeps the count in ref. */
class BatchTask(
    @JvmField val ids: LongArray,
    @JvmField val ref: ValueRef,
    completion: kotlin.coroutines.Continuation<*>?,
    @JvmField val kind: Byte,
) : SuspendLambdaBase(2, completion), SuspendFunction2 {
    override fun invoke(receiver: Any?, continuation: Any?): Any? = when (kind.toInt()) {
        8 -> {
            ref.element = AppContainer.instance.subscriptionDao().deleteByIds(ids)
            Unit
        }
        else -> throw IllegalStateException("No task of kind $kind")
    }
}

/** Loads the stored subscriptions into ref. */
class ScopedLoadTask(@JvmField val ref: ValueRef, @JvmField val scope: Any?, completion: kotlin.coroutines.Continuation<*>?) :
    SuspendLambdaBase(2, completion), SuspendFunction2 {
    override fun invoke(receiver: Any?, continuation: Any?): Any? {
        ref.element = AppContainer.instance.subscriptionDao().queryAll()
        return Unit
    }
}

/** DAO lambdas merged by kind: kind 2 updates the rows. */
class DaoTask(
    @JvmField val dao: SubsItemDao,
    @JvmField val items: Array<SubsItem>,
    completion: kotlin.coroutines.Continuation<*>?,
    @JvmField val kind: Byte,
) : SuspendLambdaBase(2, completion), SuspendFunction2 {
    override fun invoke(receiver: Any?, continuation: Any?): Any? = when (kind.toInt()) {
        2 -> dao.update(*items)
        else -> throw IllegalStateException("No task of kind $kind")
    }
}

/** Stores a subscription's text and its row. */
class UpdateTask(@JvmField val record: Subscription, @JvmField val item: SubsItem, completion: kotlin.coroutines.Continuation<*>?) :
    SuspendLambdaBase(2, completion), SuspendFunction2 {
    override fun invoke(receiver: Any?, continuation: Any?): Any? {
        SubscriptionRepository.putRaw(record)
        AppContainer.instance.subscriptionDao().update(item)
        return Unit
    }
}

/** An error of the app: its code and details; bit 4 of mask leaves the cause out. */
class AppError(@JvmField val code: ErrorCode, @JvmField val details: List<String>, cause: Throwable?, mask: Int) :
    Exception(code.name + details, if (mask and 4 != 0) null else cause)

/** Kotlin's listOf(elements). */
object CollectionHelpers {
    @JvmStatic
    fun <T> listOf(elements: Array<T>): List<T> = elements.asList()

    @JvmStatic
    fun addAll(target: MutableCollection<Any?>, elements: Iterable<Any?>) = target.addAll(elements)
}
