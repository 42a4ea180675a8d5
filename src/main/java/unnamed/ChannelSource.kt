/*
 * Asks several update channels at once for the latest version. The stable channels race and the
 * first answer that passes the predicate stands for them; the probe channels (guessed next tags,
 * which a stale CDN copy of latest.json does not know yet) are all asked beside them; the fallback
 * channels are asked one by one only when neither gave an answer. The newest version found is the
 * result when it is newer than current, else null. When no channel answers, the first stable
 * channel's error (else any other's) is thrown.
 */
package unnamed

import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import java.util.Collections
import java.util.concurrent.atomic.AtomicInteger
import kotlin.coroutines.Continuation

object ChannelSource {
    /** Release tags the app knows of beyond its own version's neighbours; the first commit names none. */
    val knownTags: List<String> = emptyList()

    suspend fun race(
        current: Int,
        stableChannels: List<UpdateChannel>,
        probeChannels: List<UpdateChannel>,
        fallbackChannels: List<UpdateChannel>,
        fetcher: suspend (UpdateChannel) -> NewVersion,
        predicate: (NewVersion) -> Boolean,
    ): NewVersion? {
        val stableErrors = Collections.synchronizedList(ArrayList<Throwable>())
        val otherErrors = Collections.synchronizedList(ArrayList<Throwable>())

        // One channel's fetch is WebUiBridgeTask's variant 13: a failure goes to errors.
        val source = object : ReleaseSource {
            override fun fetch(channel: UpdateChannel?, continuation: Continuation<Any?>): Any? = callSuspend(continuation) { fetcher(channel!!) }
        }

        suspend fun ask(channel: UpdateChannel, errors: MutableList<Throwable>): NewVersion? {
            val listener = object : ChannelFailureListener {
                override fun onFailure(channel: UpdateChannel?, failure: Throwable) {
                    errors.add(failure)
                }
            }
            val result = awaitFrame { WebUiBridgeTask(source, channel, listener, null, 13).invoke(null, it) } as ChannelResult
            return result.release?.takeIf(predicate)
        }

        val found = coroutineScope {
            val stable = async {
                val first = CompletableDeferred<NewVersion?>()
                val left = AtomicInteger(stableChannels.size)
                if (stableChannels.isEmpty()) first.complete(null)
                coroutineScope {
                    val askers = stableChannels.map { channel ->
                        launch {
                            val version = ask(channel, stableErrors)
                            if (version != null) first.complete(version)
                            if (left.decrementAndGet() == 0) first.complete(null)
                        }
                    }
                    val winner = first.await()
                    askers.forEach { it.cancel() }
                    winner
                }
            }
            val probed = probeChannels.map { channel -> async { ask(channel, otherErrors) } }
            listOfNotNull(stable.await()) + probed.awaitAll().filterNotNull()
        }.ifEmpty {
            for (channel in fallbackChannels) {
                val version = ask(channel, otherErrors)
                if (version != null) return@ifEmpty listOf(version)
            }
            emptyList()
        }

        if (found.isEmpty()) {
            throw stableErrors.firstOrNull() ?: otherErrors.firstOrNull() ?: return null
        }
        return found.maxBy { it.versionCode }.takeIf { it.versionCode > current }
    }
}
