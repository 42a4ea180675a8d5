/*
 * Reads and writes MatchScheduledAction as three fields: index 0 is rule via RuleSerializer, 1 is
 * request via GkdActionSerializer, and 2 is startedAt as a long. The descriptor built at class
 * load fixes names and positions, and decode, encode and b all rely on that order. Decoded fields
 * may arrive in any order, and the presence mask goes to the MatchScheduledAction constructor
 * along with the values.
 */
package unnamed;

public final class MatchScheduledActionSerializer implements ei1 {
    public static final MatchScheduledActionSerializer INSTANCE;
    private static final jt4 descriptor;

    static {
        final MatchScheduledActionSerializer instance = new MatchScheduledActionSerializer();
        INSTANCE = instance;
        final on3 serialDescriptor = new on3("li.gkd.app.matching.MatchScheduledAction", instance, 3);
        serialDescriptor.l("rule", false);
        serialDescriptor.l("request", false);
        serialDescriptor.l("startedAt", false);
        descriptor = serialDescriptor;
    }

    @Override
    public final Object a(final dm0 decoder) {
        final jt4 descriptor = MatchScheduledActionSerializer.descriptor;
        final ne0 composite = decoder.c(descriptor);
        // Bit mask of the fields that were present.
        int seen = 0;
        MatchRule rule = null;
        GkdAction request = null;
        long startedAt = 0L;
        boolean reading = true;
        while (reading) {
            // Reading stops when k returns -1. Any index other than 0, 1 or 2 is reported to zf.e,
            // and decoding returns null.
            final int index = composite.k(descriptor);
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                // The value read so far is passed into x, in the same way as for request below.
                rule = (MatchRule) composite.x(descriptor, 0, RuleSerializer.INSTANCE, rule);
                seen |= 0x1;
            } else if (index == 1) {
                request = (GkdAction) composite.x(descriptor, 1, GkdActionSerializer.INSTANCE, request);
                seen |= 0x2;
            } else if (index == 2) {
                startedAt = composite.C(descriptor, 2);
                seen |= 0x4;
            } else {
                zf.e(index);
                return null;
            }
        }
        composite.a(descriptor);
        // Absent fields stay null or 0L with their bits clear, and the constructor receives seen
        // to tell which fields were present.
        return new MatchScheduledAction(seen, rule, request, startedAt);
    }

    @Override
    public final d92[] b() {
        // Serializers are listed in field index order, and oo2.a serves startedAt, the field read
        // with C at index 2.
        return new d92[] { RuleSerializer.INSTANCE, GkdActionSerializer.INSTANCE, oo2.a };
    }

    @Override
    public final void c(final vz0 encoder, final Object o) {
        final MatchScheduledAction matchScheduledAction = (MatchScheduledAction) o;
        // Throws NullPointerException on a null value before the encoder is opened.
        matchScheduledAction.getClass();
        final jt4 descriptor = MatchScheduledActionSerializer.descriptor;
        final oe0 composite = encoder.c(descriptor);
        composite.t(descriptor, 0, RuleSerializer.INSTANCE, matchScheduledAction.rule);
        composite.t(descriptor, 1, GkdActionSerializer.INSTANCE, matchScheduledAction.request);
        composite.l(descriptor, 2, matchScheduledAction.startedAt);
        composite.a(descriptor);
    }

    @Override
    public final jt4 d() {
        return descriptor;
    }
}
