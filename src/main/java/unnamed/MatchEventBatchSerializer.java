/*
 * MatchEventBatch's serializer as far as the first commit reaches it: the descriptor of its elements, which
 * its decoding constructor names in a missing-field error.
 */
package unnamed;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class MatchEventBatchSerializer {
    public static final MatchEventBatchSerializer INSTANCE = new MatchEventBatchSerializer();
    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor builder = new PluginGeneratedSerialDescriptor("li.gkd.app.matching.MatchEventBatch", null, 2);
        builder.addElement("eventIds", false);
        builder.addElement("selectedEventId", false);
        descriptor = builder;
    }

    public SerialDescriptor d() {
        return descriptor;
    }
}
