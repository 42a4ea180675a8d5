/* Stand-in for Kotlin's file helpers (kotlin.io FilesKt) under the name the first commit calls them by. */
package unnamed

import java.io.File

object FileUtils {
    /** File.resolve(name): the child name of parent. */
    @JvmStatic
    fun childFile(parent: File, name: String): File = parent.resolve(name)

    /** childFile under the name some files call it by. */
    @JvmStatic
    fun child(parent: File, name: String): File = childFile(parent, name)

    /** File.deleteRecursively: deletes the file or the directory with all it holds; false if something stayed. */
    @JvmStatic
    fun deleteRecursively(file: File): Boolean = file.deleteRecursively()
}
