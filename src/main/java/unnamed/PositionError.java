/*
 * A subscription's error at a place in its text (li.gkd.app.subscription.PositionError): the field
 * and the error's code, the source text with the range it spans, a detail and the inputs it names.
 * The serializer's constructor takes the mask of the elements it read; field and code must be there.
 */
package unnamed;

import java.util.Map;

import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.internal.StringSerializer;

public final class PositionError {
    public static final Lazy[] serializers = {null, null, null, null, null, null,
        new LazyStorage(() -> BuiltinSerializersKt.MapSerializer(StringSerializer.INSTANCE, StringSerializer.INSTANCE))};
    public final String field;
    public final String code;
    public final String source;
    public final Integer startIndex;
    public final Integer endIndex;
    public final String detail;
    public final Map inputs;

    public PositionError(String field, String code, String source, Integer startIndex, Integer endIndex, String detail, Map inputs) {
        this.field = field;
        this.code = code;
        this.source = source;
        this.startIndex = startIndex;
        this.endIndex = endIndex;
        this.detail = detail;
        this.inputs = inputs;
    }

    public PositionError(int seen, String field, String code, String source, Integer startIndex, Integer endIndex, String detail, Map inputs) {
        this(field, code, source, startIndex, endIndex, detail, inputs);
        if ((seen & 3) != 3) {
            CoroutineUtil.throwMissingFields(seen, 3, PositionErrorSerializer.INSTANCE.getDescriptor());
        }
    }
}
