/* Stand-in for kotlinx.coroutines' ChannelResult.Failed under the name the first commit gives it: a failed channel operation's state. */
package unnamed;

public class ChannelState extends kotlinx.coroutines.channels.ChannelResult.Failed {
}
