/*
 * MatchEventDrop's serializer as far as the first commit reaches it: the descriptor of its elements, which
 * its decoding constructor names in a missing-field error.
 */
package unnamed;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class MatchEventDropSerializer {
    public static final MatchEventDropSerializer INSTANCE = new MatchEventDropSerializer();
    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor builder = new PluginGeneratedSerialDescriptor("li.gkd.app.matching.MatchEventDrop", null, 3);
        builder.addElement("key", false);
        builder.addElement("capacity", false);
        builder.addElement("ageMillis", false);
        descriptor = builder;
    }

    public SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
