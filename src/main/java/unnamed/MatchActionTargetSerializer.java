/*
 * MatchActionTarget's serializer as far as the first commit reaches it: the descriptor of its elements, which
 * its decoding constructor names in a missing-field error.
 */
package unnamed;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class MatchActionTargetSerializer {
    public static final MatchActionTargetSerializer INSTANCE = new MatchActionTargetSerializer();
    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor builder = new PluginGeneratedSerialDescriptor("li.gkd.app.matching.MatchActionTarget", null, 9);
        builder.addElement("windowId", false);
        builder.addElement("appId", false);
        builder.addElement("viewId", false);
        builder.addElement("left", false);
        builder.addElement("top", false);
        builder.addElement("right", false);
        builder.addElement("bottom", false);
        builder.addElement("visibleToUser", false);
        builder.addElement("text", true);
        descriptor = builder;
    }

    public SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
