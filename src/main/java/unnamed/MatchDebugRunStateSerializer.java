/*
 * Reads and writes MatchDebugRunState as a five-element structure laid out in the static block:
 * request and phase are required, while result, error and engineRunId are optional. Decoding
 * collects fields in whatever order the input yields them and passes a presence mask to the
 * state's constructor. Encoding always writes the required fields and writes optional ones only
 * when needed.
 */
package unnamed;

public final class MatchDebugRunStateSerializer implements ei1 {
    public static final MatchDebugRunStateSerializer INSTANCE = new MatchDebugRunStateSerializer();
    private static final jt4 descriptor;

    @Override
    public final Object a(dm0 decoder) {
        jt4 serialDescriptor = this.d();
        ne0 input = decoder.c(serialDescriptor);
        og2[] serializers = MatchDebugRunState.childSerializers;
        boolean reading = true;
        MatchDebugRequest request = null;
        MatchPhase phase = null;
        MatchDebugResult result = null;
        String error = null;
        Long engineRunId = null;

        int mask = 0;
        while(reading) {
            // input.k returns the next element index, or -1 at the end. Each element sets its bit
            // in mask (request 1, phase 2, result 4, error 8, engineRunId 16), so input holding
            // only request and phase gives 3. The field's current value is handed to each decode
            // call.
            int index = input.k(serialDescriptor);
            switch (index) {
                case -1: {
                    reading = false;
                    break;
                }
                case 0: {
                    // Elements 0 and 1 are read with x and the optional ones with j, matching b(),
                    // which wraps only the optional serializers in vd4.o.
                    request = (MatchDebugRequest) input.x(serialDescriptor, 0, MatchDebugRequestSerializer.INSTANCE, request);
                    mask |= 0x1;
                    break;
                }
                case 1: {
                    phase = (MatchPhase) input.x(serialDescriptor, 1, (d92) serializers[1].getValue(), phase);
                    mask |= 0x2;
                    break;
                }
                case 2: {
                    result = (MatchDebugResult) input.j(serialDescriptor, 2, MatchDebugResultSerializer.INSTANCE, result);
                    mask |= 0x4;
                    break;
                }
                case 3: {
                    error = (String) input.j(serialDescriptor, 3, k55.a, error);
                    mask |= 0x8;
                    break;
                }
                case 4: {
                    engineRunId = (Long) input.j(serialDescriptor, 4, oo2.a, engineRunId);
                    mask |= 0x10;
                    break;
                }
                default: {
                    // An unknown index is reported, and the decode returns null instead of a
                    // state.
                    Logger.reportUnknownIndex(index);
                    return null;
                }
            }
        }
        input.a(serialDescriptor);
        return new MatchDebugRunState(mask, request, phase, result, error, engineRunId);
    }

    @Override
    public final d92[] b() {
        og2[] serializers = MatchDebugRunState.childSerializers;
        return new d92[]{MatchDebugRequestSerializer.INSTANCE, (d92) serializers[1].getValue(), vd4.o(MatchDebugResultSerializer.INSTANCE), vd4.o(k55.a), vd4.o(oo2.a)};
    }

    @Override
    public final jt4 d() {
        return MatchDebugRunStateSerializer.descriptor;
    }

    @Override
    public final void c(vz0 encoder, Object object) {
        MatchDebugRunState state = (MatchDebugRunState) object;
        jt4 serialDescriptor = this.d();
        oe0 output = encoder.c(serialDescriptor);
        og2[] serializers = MatchDebugRunState.childSerializers;
        output.t(serialDescriptor, 0, MatchDebugRequestSerializer.INSTANCE, state.request);
        output.t(serialDescriptor, 1, (d92) serializers[1].getValue(), state.phase);
        // An optional element is skipped when null unless output.f says to write it anyway, which
        // agrees with its true flag in the descriptor.
        if(output.f(serialDescriptor) || state.result != null) {
            output.v(serialDescriptor, 2, MatchDebugResultSerializer.INSTANCE, state.result);
        }
        if(output.f(serialDescriptor) || state.error != null) {
            output.v(serialDescriptor, 3, k55.a, state.error);
        }
        if(output.f(serialDescriptor) || state.engineRunId != null) {
            output.v(serialDescriptor, 4, oo2.a, state.engineRunId);
        }

        output.a(serialDescriptor);
    }

    static {
        // Element names are registered in index order 0 to 4, and the boolean marks an element
        // optional. These must stay in step with the mask bits and the encode checks.
        on3 generated = new on3("li.gkd.app.matching.diagnostics.MatchDebugRunState", MatchDebugRunStateSerializer.INSTANCE, 5);
        generated.l("request", false);
        generated.l("phase", false);
        generated.l("result", true);
        generated.l("error", true);
        generated.l("engineRunId", true);
        descriptor = generated;
    }
}
