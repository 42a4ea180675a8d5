/*
 * Suspend functions of the start written in the frame form their first-commit frames resume:
 * VendorRules.tryUpgrade (ContinuationState6) and CachedJsonLoader.loadJson (FileHashContinuation).
 */
package unnamed

import java.io.File
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject

/**
 * An embedded subscription as the app ships it (its text in assets/subscriptions): tryUpgrade
 * saves it over the stored one when its version is newer, and gives whether it did.
 */
class VendorRules(private val text: String) {
    fun tryUpgrade(continuation: Continuation<*>): Any? {
        val frame = if (continuation is ContinuationState6 && continuation.labelBits and Int.MIN_VALUE != 0) {
            continuation.also { it.labelBits -= Int.MIN_VALUE }
        } else {
            ContinuationState6(this, continuation)
        }
        when (frame.labelBits) {
            0 -> {
                CoroutineUtil.throwOnFailure(frame.result)
                val bundled = RawSubscriptionParser.parse(text, true)
                val stored = SubscriptionRepository.snapshot()?.findById(bundled.id) ?: return false
                if (bundled.version <= stored.version) return false
                frame.labelBits = 1
                val saved = SubscriptionRepository.saveUpdate(bundled, frame)
                if (saved === COROUTINE_SUSPENDED) return saved
            }
            1 -> CoroutineUtil.throwOnFailure(frame.result)
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return true
    }
}

/** A JSON file's parse and the hash of the text it was parsed from. */
class CacheEntry(@JvmField val hash: String, @JvmField val json: JSONObject)

/**
 * Loads JSON files, parsing a file again only when its text's hash changed; each new hash is
 * written beside the file (<file>.hash) and put in hashes by the file's path.
 */
class CachedJsonLoader {
    private val cache = HashMap<String, CacheEntry>()

    @Suppress("UNCHECKED_CAST")
    fun loadJson(file: File?, hashes: MutableMap<*, *>?, continuation: Continuation<*>): Any? {
        val frame = if (continuation is FileHashContinuation && continuation.labelBits and Int.MIN_VALUE != 0) {
            continuation.also { it.labelBits -= Int.MIN_VALUE }
        } else {
            FileHashContinuation(this, continuation)
        }
        var text: Any?
        when (frame.labelBits) {
            0 -> {
                CoroutineUtil.throwOnFailure(frame.result)
                frame.file = file
                frame.hashes = hashes
                frame.labelBits = 1
                text = callSuspend(frame) { withContext(Dispatchers.IO) { file!!.readText() } }
                if (text === COROUTINE_SUSPENDED) return text
            }
            1 -> {
                CoroutineUtil.throwOnFailure(frame.result)
                text = frame.result
            }
            2 -> {
                CoroutineUtil.throwOnFailure(frame.result)
                (frame.hashes as MutableMap<Any?, Any?>)[frame.file!!.path] = frame.cache!!.hash
                return frame.json
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        val path = frame.file!!.path
        val hash = java.security.MessageDigest.getInstance("SHA-256").digest((text as String).toByteArray())
            .joinToString("") { "%02x".format(it) }
        cache[path]?.let { if (it.hash == hash) return it.json }
        frame.json = JSONObject(text)
        frame.cache = CacheEntry(hash, frame.json!!).also { cache[path] = it }
        frame.labelBits = 2
        val written = callSuspend(frame) { withContext(Dispatchers.IO) { File("$path.hash").writeText(hash) } }
        if (written === COROUTINE_SUSPENDED) return written
        (frame.hashes as MutableMap<Any?, Any?>)[path] = hash
        return frame.json
    }
}
