/* Stand-in for Compose's scroll-by-offset extension under its shortened name: a hands the offset to the consumer. */
package unnamed

object gp4 {
    suspend fun a(dispatcher: OffsetConsumer, offset: Long) = dispatcher.consume(offset)
}
