/*
 * Packs two float offsets into one Long and passes it to gp4.a with the owner's dispatcher.
 */
package unnamed

class OffsetDispatcher(
    private val owner: Offsets,
    private val offsetX: Float,
    private val offsetY: Float
) {
    suspend fun run() {
        // x goes into the high 32 bits, y into the low 32 bits
        val encoded = (offsetX.toRawBits().toLong() shl 32) or (offsetY.toRawBits().toLong() and 4294967295L)
        gp4.a(owner.dispatcher, encoded)
    }
}
