/*
 * IntegerMatcher's serializer as far as the first commit reaches it: the descriptor of its
 * elements, which its decoding constructor names in a missing-field error.
 */
package unnamed;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class IntegerMatcherSerializer {
    public static final IntegerMatcherSerializer INSTANCE = new IntegerMatcherSerializer();
    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor builder = new PluginGeneratedSerialDescriptor("li.gkd.app.data.IntegerMatcher", null, 4);
        builder.addElement("minimum", false);
        builder.addElement("maximum", false);
        builder.addElement("include", false);
        builder.addElement("exclude", false);
        descriptor = builder;
    }

    public SerialDescriptor descriptor() {
        return descriptor;
    }
}
