/*
 * The lazily built child serializers of the matching records, one per kind: 13 the list of event
 * ids of MatchEventBatch, 18 the kind of MatchActionOutcome, 22 and 23 the include and exclude
 * lists of IntegerMatcher, 26 the type of MatchScheduleEffect.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.internal.EnumsKt;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.LongSerializer;

public final class SerializerInitializer implements Function0<Object> {
    public final byte kind;

    public SerializerInitializer(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 13:
                return BuiltinSerializersKt.ListSerializer(LongSerializer.INSTANCE);
            case 22:
            case 23:
                return BuiltinSerializersKt.ListSerializer(IntSerializer.INSTANCE);
            case 18:
                return EnumsKt.createSimpleEnumSerializer("li.gkd.app.matching.MatchActionKind", MatchActionKind.values());
            default:
                return EnumsKt.createSimpleEnumSerializer("li.gkd.app.matching.ScheduleType", ScheduleType.values());
        }
    }
}
