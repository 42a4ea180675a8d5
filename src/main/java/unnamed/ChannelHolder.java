/*
 * Pairs the given channel source with a new BufferConfig tagged 2, created once per holder.
 */
package unnamed;

public final class ChannelHolder {

    public final ChannelSource channel;

    public final BufferConfig buffer;

    public ChannelHolder(ChannelSource channel) {
        this.channel = channel;
        this.buffer = new BufferConfig((byte) 2);
    }
}
