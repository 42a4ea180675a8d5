/*
 * The suspend lambdas of the app's deferred startup work, merged into one class told apart by a
 * kind byte. Kind 2 runs a deferred task (a Function0, such as a DispatchTask2) on the dispatcher it is
 * started on and gives the task's result (SuspendRetryHelper runs it on the IO dispatcher).
 */
package unnamed

import android.content.Context
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

class AppStartupTasks(@JvmField val payload: Any?, completion: Continuation2?, @JvmField val kind: Byte) :
    SuspendLambdaBase(2, completion), SuspendFunction2 {

    override fun invoke(receiver: Any?, continuation: Any?): Any? =
        (create(continuation as Continuation2, receiver) as AppStartupTasks).p(Unit)

    override fun create(completion: Continuation2, receiver: Any?): Continuation2 = AppStartupTasks(payload, completion, kind)

    override fun p(result: Any?): Any? {
        CoroutineUtil.throwOnFailure(result)
        return when (kind.toInt()) {
            2 -> (payload as Function0<*>).invoke()
            else -> throw IllegalStateException("No startup task of kind $kind")
        }
    }
}

/**
 * The start's own work, which App.onCreate begins: the storage is chosen (and external data
 * migrated) before anything opens the database, and the privileged helper's first check launched
 * (initPrivilege: nothing while the helper is off); then, in the app scope, the installed apps are
 * read from the package manager, the rules' state (ObjectFactory kind 14) started, the home app
 * resolved, the stored subscriptions loaded (which the seeding asks first), the local one (-2)
 * stored when missing, the embedded ones seeded from the assets (subscriptions/<id>.json) or
 * upgraded to a newer version there (VendorRules), and all refreshed from their URLs.
 */
object AppStart {
    /** The running start work, which Start and the tests wait for. */
    @JvmStatic
    @Volatile
    var job: Job? = null
        private set

    @JvmStatic
    fun launch(context: Context): Job {
        ServiceLocator.getCache()
        ErrorThrowers.launchPrivilegeInit()
        val apps = AppInfoRepository.update(null, false, "start")
        return appScope().launch(Dispatchers.IO + CoroutineExceptionHandler { _, e -> LogSink.error("Start work failed", e) }) {
            AppContainer.instance.ruleState()
            runCatching { RecentsComponentResolver.resolveRecentsComponent() }.onFailure { LogSink.w("No home app resolved: $it") }
            val dao = AppContainer.instance.subscriptionDao()
            val load = {
                SubscriptionRepository.buildSnapshot(SubscriptionRepository.INSTANCE, dao.queryAll(), SubscriptionRepository.snapshot() ?: SubscriptionSnapshot(), 0)
            }
            load()
            // the local subscription, which custom rules are saved into, is stored once as the app stores one
            if (dao.queryById(RuleJson.LOCAL_SUBS_ID) == null) suspendCoroutineUninterceptedOrReturn<Any?> {
                val local = Subscription(RuleJson.LOCAL_SUBS_ID, "本地订阅", 0, null, null, null, null, emptyList(), emptyList<Any>(), emptyList())
                TimedSwitchCoroutine(SubsItem(RuleJson.LOCAL_SUBS_ID, order = 0), true, local, null).invoke(it.intercepted())
            }
            val embedded = SubscriptionSources.subscriptionIds.associateWith { id ->
                context.assets.open("subscriptions/$id.json").use { it.readBytes().decodeToString() }
            }
            EnsureEmbeddedSubscriptionsCoroutine(embedded).run()
            // the rows the seeding stored join the loaded snapshot; a newer embedded version replaces the stored one
            load()
            for (text in embedded.values) awaitFrame { VendorRules(text).tryUpgrade(it) }
            SubscriptionRepository.refresh()
            apps.join()
        }.also { job = it }
    }
}
