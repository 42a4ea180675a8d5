/*
 * The app's pieces that SuspendTask's bodies reach, with only the members they call: the main
 * model's dialog and back stack, the foreground-task watch of the privileged context, the
 * automator's top-app watcher, a refreshed cache, background tasks, the stored config and its JSON.
 */
package unnamed

import android.app.ActivityManager
import android.content.ComponentName
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement
import java.io.File

/** The main screen's model (MainViewModel): state is the dialog it shows. */
class ViewModelHost {
    @JvmField
    val state = StateCell<Any?>(null)
}

/** The dialog offering the crash reports. */
object CrashReportsAction

/** The main screen's navigator: actions is its back stack. */
class ServiceController {
    @JvmField
    val actions = ActionStack()

    companion object {
        /** Sets the state's value (location: the caller, as the first commit names it). */
        @JvmStatic
        fun dispatchTo(flow: MutableStateFlow<Any?>, value: Any?, location: String) {
            flow.value = value
        }

        @JvmStatic
        fun checkIndex(index: Int?) = require(index != null && index >= 0) { "Bad index $index" }
    }
}

/** A back stack: its entries in order, the root first. */
class ActionStack {
    @JvmField
    val list = ActionList()
}

class ActionList : ArrayList<LogEntry>() {
    override fun listIterator(): MutableListIterator<LogEntry> = LogListIterator(super.listIterator())
}

class LogListIterator(iterator: MutableListIterator<LogEntry>) : MutableListIterator<LogEntry> by iterator

/** A back-stack entry; value is its route. */
class LogEntry(@JvmField val value: Any?)

/** A value loaded in the background: cached pairs the load time with the value; refreshing while a load runs. */
class TimedCache(@JvmField val loader: ValueProvider2) {
    @JvmField
    var cached: CachedResult? = null

    @JvmField
    var refreshing = false
}

/**
 * The privileged context's watch of the foreground task and of the system surface: lock guards the
 * surface, and a newer lock token supersedes a top-task event still pending.
 */
object ComponentLocks {
    @JvmField
    val lock = Any()

    @Volatile
    private var token: Any? = null

    @JvmField
    var surface: Any? = null

    @JvmField
    var surfaceListener: Any? = null

    @JvmStatic
    fun newLockToken(): Any = Any().also { token = it }

    @JvmStatic
    fun isCurrent(token: Any?) = token === this.token

    @JvmStatic
    fun schedule(event: Runnable) {
        AppScope.get().launch { event.run() }
    }

    @JvmStatic
    fun setSurface(surface: Any?, listener: Any?) {
        this.surface = surface
        this.surfaceListener = listener
    }
}

/** A top-task change (kind 1): unless superseded, the package and its top activity become the foreground one. */
class ServiceEvent(
    @JvmField val token: Any,
    @JvmField val dispatcher: GestureDispatcher?,
    @JvmField val component: ComponentName?,
    @JvmField val packageName: String,
    @JvmField val kind: Byte,
) : Runnable {
    override fun run() {
        if (!ComponentLocks.isCurrent(token) || DispatcherHolder2.current.value !== dispatcher) return
        val activity = component?.takeIf { it.packageName == packageName }?.className
        TopActivity.log(packageName, activity, null, null, null, null, "li.gkd.app.priv.ServiceEvent.run", 0)
    }
}

/** After a top-task change (kind 0): the match host reads the new window's root. */
class FollowUpTask(@JvmField val host: AndroidMatchHost, @JvmField val value: Any?, @JvmField val kind: Byte) : Runnable {
    override fun run() {
        host.requestRootRead()
    }
}

/** The system services the automator's switching uses, looked up once. */
object SystemHelper {
    @JvmField
    var activityManager: ActivityManager? = null

    @JvmStatic
    fun init() {
        if (activityManager == null) activityManager = SystemServiceFactory(1).supply() as ActivityManager
    }
}

/** The automator's watch of a new top app: while the service is active, the app becomes the foreground one. */
class TopAppWatcher(@JvmField val active: Boolean, @JvmField val app: AppInfo, @JvmField val completion: Any?) : SuspendFunction2 {
    override fun invoke(receiver: Any?, continuation: Any?): Any {
        if (active) TopActivity.log(app.id, null, null, null, null, null, "li.gkd.app.service.TopAppWatcher", 0)
        return Unit
    }
}

/** The privileged context's observer of the system surface; active until its cleanup. */
class SurfaceObserver {
    @Volatile
    @JvmField
    var active = true
}

enum class TaskStatus { IDLE, RUNNING, CANCELLED }

/** A background task that keeps a repository fresh while it isn't idle. */
abstract class TaskItem : RefreshableRepository {
    @JvmField
    var status = TaskStatus.IDLE
}

object TaskRegistry {
    @JvmField
    val tasks = StateCell<List<TaskItem>>(emptyList())
}

/** The app's Json: json reads leniently, prettyJson writes for people. */
object JsonDefaults {
    @JvmField
    val json = Json { ignoreUnknownKeys = true }

    @JvmField
    val prettyJson = Json { prettyPrint = true }
}

/** A stored config: its entries as JSON values. */
@Serializable
class ConfigData(@JvmField val entries: Map<String, JsonElement> = emptyMap())

/** Where a config is stored. */
fun interface FileSource {
    fun getFile(): File
}

/** A JSON object being written: the config's entries, then each named value (extra over names). */
class JsonWriterState(
    @JvmField val config: ConfigData,
    @JvmField val names: LinkedHashMap<String, Any?>,
    @JvmField val extra: LinkedHashMap<String, Any?>,
) {
    fun writeValue(key: String, pretty: Boolean, out: Appendable) {
        val value = if (extra.containsKey(key)) extra[key] else names[key]
        out.append(if (value is JsonElement || value is Number || value is Boolean) value.toString() else JsonText.quote(value?.toString()))
    }
}

/** A reply of the RPC channel. */
@Serializable
class RpcResult
