/*
 * A setting kept in the app's preferences (li.gkd.app.settings.PersistedValue): set queues each
 * value with a version on its write channel, and the writer (CoroutineTask2 index 10, started by
 * start) stores them one at a time under the key, encoded as text, publishing a WriteResult for
 * every version (with the error when the write failed).
 */
package unnamed

import android.content.SharedPreferences
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.Json

/** A value waiting to be written, with its version. */
class PendingWrite(@JvmField val value: Any?, @JvmField val version: Long)

/** The outcome of writing one version: null error when it was stored. */
class WriteResult(@JvmField val version: Long, @JvmField val error: Exception?)

/** Where settings are stored as text by key. */
fun interface KeyValueStore {
    fun putString(key: String, value: String)
}

/** The app's preferences as a settings store. */
class PreferencesStore(private val preferences: SharedPreferences) : KeyValueStore {
    override fun putString(key: String, value: String) {
        if (!preferences.edit().putString(key, value).commit()) {
            throw java.io.IOException("Cannot write setting $key")
        }
    }
}

/** Encodes a setting's value as JSON text. */
class ValueEncoder(private val serializer: KSerializer<Any?>) {
    fun encode(value: Any?): Any? = Json.encodeToString(serializer, value)
}

/** The last write outcome of a setting; updateState sets it when it still holds the expected one (null: any). */
class WriteState {
    @JvmField
    val last = MutableStateFlow<WriteResult?>(null)

    fun updateState(expected: Any?, value: WriteResult): Boolean {
        if (expected == null) {
            last.value = value
            return true
        }
        return last.compareAndSet(expected as WriteResult?, value)
    }
}

class PersistedSetting(
    @JvmField val key: String,
    @JvmField val store: KeyValueStore,
    @JvmField val encoder: ValueEncoder,
) {
    @JvmField
    val writeChannel = Channel<Any?>(Channel.UNLIMITED)

    @JvmField
    val writeState = WriteState()

    @JvmField
    val value = MutableStateFlow<Any?>(null)

    private var version = 0L

    /** Takes the value at once and queues it for the writer. */
    @Synchronized
    fun set(newValue: Any?) {
        value.value = newValue
        writeChannel.trySend(PendingWrite(newValue, ++version))
    }

    /** Starts the writer in the scope. */
    fun start(scope: CoroutineScope): Job = CoroutineUtil.launch(scope, null, null, CoroutineTask2(this, null, 10.toByte()), 3)
}
