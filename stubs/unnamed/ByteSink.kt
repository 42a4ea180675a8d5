/* Stand-in for ktor's ByteWriteChannel as the first commit writes bytes to it. */
package unnamed

interface ByteSink {
    fun write(bytes: ByteArray, offset: Int, length: Int)

    fun flush()
}
