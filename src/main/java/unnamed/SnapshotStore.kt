/*
 * Where snapshots keep their files (li.gkd.app.snapshot.SnapshotStore): one directory a snapshot,
 * named by its id, under the app's files, holding snapshot.json (the row and the node tree) and,
 * when one was taken, screenshot.png. The rows themselves are in the app's database (SnapshotDao).
 */
package unnamed

import java.io.File
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.Json

object SnapshotStore {
    private val json = Json { ignoreUnknownKeys = true }

    /** The snapshots' root directory (snapshot under the app's files). */
    @JvmStatic
    fun layout(): SnapshotLayout = SnapshotLayout(File(AppHolder.get().filesDir, "snapshot"))

    /** Writes the snapshot's files, replacing those of the same id; screenshot is PNG data or null. */
    @JvmStatic
    fun save(data: SnapshotData, screenshot: ByteArray?): SnapshotFiles {
        val files = layout().locate(data.snapshot.id)
        if (!files.directory.isDirectory && !files.directory.mkdirs()) {
            throw IOException("Cannot create directory " + files.directory)
        }
        files.dataFile.writeText(json.encodeToString(SnapshotData.serializer(), data))
        if (screenshot != null) {
            files.screenshotFile.writeBytes(screenshot)
        }
        return files
    }

    /**
     * Reads a saved snapshot's file: an IOException when it can't be read, a SerializationException
     * (or IllegalArgumentException) when it holds no valid snapshot.
     */
    /** Runs a snapshot's load (such as SnapshotReadLambda, which reads one) on the IO dispatcher, for a frame. */
    @JvmStatic
    fun load(block: SuspendFunction2, continuation: Any?): Any? =
        callSuspend(continuation) { withContext(Dispatchers.IO) { awaitFrame { block.invoke(this, it) } } }

    @JvmStatic
    fun read(id: Long): SnapshotData = json.decodeFromString(SnapshotData.serializer(), layout().locate(id).dataFile.readText())
}

class SnapshotLayout(val root: File) {
    fun locate(id: Long): SnapshotFiles {
        val directory = File(root, id.toString())
        return SnapshotFiles(directory, File(directory, "snapshot.json"), File(directory, "screenshot.png"))
    }
}

/** The files of one snapshot: its directory, its data and its screenshot. */
class SnapshotFiles(val directory: File, val dataFile: File, val screenshotFile: File)
