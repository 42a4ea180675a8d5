/*
 * Reads and writes MatchRuleIndex as three fields: index 0 is subscriptionId, 1 is
 * subscriptionVersion and 2 is rules. The rules field uses the serializer held in
 * MatchRuleIndex.$childSerializers[2]. The descriptor built at class load fixes these names and
 * positions, and a, b and c all address fields by the same indices. Decoding accepts fields in
 * whatever order the decoder reports them and passes the presence mask to the MatchRuleIndex
 * constructor.
 */
package unnamed;

import java.util.List;

public final class MatchRuleIndexSerializer implements ei1 {
    public static final MatchRuleIndexSerializer INSTANCE;
    private static final jt4 descriptor;

    static {
        final MatchRuleIndexSerializer matchRuleIndexSerializer = new MatchRuleIndexSerializer();
        INSTANCE = matchRuleIndexSerializer;
        // Names are registered in index order; decode and encode refer to fields by these
        // positions, so reordering the l calls would swap values.
        final on3 serialDescriptor = new on3("li.gkd.app.matching.diagnostics.MatchRuleIndex", matchRuleIndexSerializer, 3);
        serialDescriptor.l("subscriptionId", false);
        serialDescriptor.l("subscriptionVersion", false);
        serialDescriptor.l("rules", false);
        descriptor = serialDescriptor;
    }

    @Override
    public final Object a(final dm0 decoder) {
        final jt4 descriptor = MatchRuleIndexSerializer.descriptor;
        final ne0 composite = decoder.c(descriptor);
        final og2[] childSerializers = MatchRuleIndex.$childSerializers;
        // Bit mask of the fields that were present.
        int seen = 0;
        int subscriptionVersion = 0;
        long subscriptionId = 0L;
        List rules = null;
        boolean reading = true;
        while (reading) {
            // k yields the next field index, or -1 once the structure is finished. An index
            // outside 0 to 2 goes to zf.e and the method returns null.
            final int index = composite.k(descriptor);
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                subscriptionId = composite.C(descriptor, 0);
                seen |= 0x1;
            } else if (index == 1) {
                subscriptionVersion = composite.y(descriptor, 1);
                seen |= 0x2;
            } else if (index == 2) {
                // The rules read so far are passed back into x, so a repeated field is decoded
                // with the earlier list available.
                rules = (List) composite.x(descriptor, 2, (d92) childSerializers[2].getValue(), rules);
                seen |= 0x4;
            } else {
                zf.e(index);
                return null;
            }
        }
        // A field that never arrived keeps its default of 0, 0L or null, and its bit stays clear
        // in seen.
        composite.a(descriptor);
        return new MatchRuleIndex(seen, subscriptionId, subscriptionVersion, rules);
    }

    @Override
    public final d92[] b() {
        final og2[] childSerializers = MatchRuleIndex.$childSerializers;
        return new d92[] { oo2.a, qx1.a, (d92) childSerializers[2].getValue() };
    }

    @Override
    public final void c(final vz0 encoder, final Object o) {
        final MatchRuleIndex matchRuleIndex = (MatchRuleIndex) o;
        // getClass throws NullPointerException for a null value before anything is written.
        matchRuleIndex.getClass();
        final jt4 descriptor = MatchRuleIndexSerializer.descriptor;
        final oe0 composite = encoder.c(descriptor);
        final og2[] childSerializers = MatchRuleIndex.$childSerializers;
        composite.l(descriptor, 0, matchRuleIndex.subscriptionId);
        composite.k(1, matchRuleIndex.subscriptionVersion, descriptor);
        composite.t(descriptor, 2, (d92) childSerializers[2].getValue(), matchRuleIndex.rules);
        composite.a(descriptor);
    }

    @Override
    public final jt4 d() {
        return descriptor;
    }
}
