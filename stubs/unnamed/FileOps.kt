/* Stand-in for Kotlin's Path.deleteRecursively (kotlin.io.path), which throws an IOException when something cannot be deleted. */
package unnamed

import java.io.File
import kotlin.io.path.ExperimentalPathApi
import kotlin.io.path.deleteRecursively

object FileOps {
    @OptIn(ExperimentalPathApi::class)
    @JvmStatic
    fun deleteTree(file: File) {
        file.toPath().deleteRecursively()
    }
}
