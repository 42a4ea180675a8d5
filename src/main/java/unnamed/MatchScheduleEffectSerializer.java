/*
 * MatchScheduleEffect's serializer as far as the first commit reaches it: the descriptor of its elements, which
 * its decoding constructor names in a missing-field error.
 */
package unnamed;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class MatchScheduleEffectSerializer {
    public static final MatchScheduleEffectSerializer INSTANCE = new MatchScheduleEffectSerializer();
    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor builder = new PluginGeneratedSerialDescriptor("li.gkd.app.matching.MatchScheduleEffect", null, 6);
        builder.addElement("type", false);
        builder.addElement("run", true);
        builder.addElement("reason", true);
        builder.addElement("timer", true);
        builder.addElement("deadline", true);
        builder.addElement("canCommit", true);
        descriptor = builder;
    }

    public SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
