/* Stand-in for the queue of a ktor CIO channel's pending writes. */
package unnamed;

public final class ChannelQueue {
    public final java.util.ArrayDeque<Object> pending = new java.util.ArrayDeque<>();
}
