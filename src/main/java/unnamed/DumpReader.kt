/* Reads what a binder dumped into a pipe: the reader gets the pipe's read end as a stream, and its result is the task's. */
package unnamed

import android.os.ParcelFileDescriptor
import java.util.concurrent.Callable

class DumpReader(private val descriptors: Array<ParcelFileDescriptor>, private val reader: cg1) : Callable<Any?> {
    override fun call(): Any? = ParcelFileDescriptor.AutoCloseInputStream(descriptors[0]).use { reader.G(it) }
}
