/*
 * Serializable outcome record with a required kind plus optional result, errorType and message,
 * and value equality over all four. The first constructor is the decoder's path and the second is
 * the caller's; both turn bit flags into nulls.
 */
package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlin.jvm.internal.Intrinsics;

@Serializable
public final class MatchActionOutcome extends ActionOutcome {
    public static final MatchActionOutcomeCompanion Companion = new MatchActionOutcomeCompanion();
    public static final Lazy[] serializers;
    public final MatchActionKind kind;
    public final ActionResult result;
    public final String errorType;
    public final String message;

    static {
        ActionResult.Companion r = ActionResult.Companion;
        SerializerInitializer factory = new SerializerInitializer((byte) 18);
        // Only slot 0, for kind, has an entry, built from factory through LazyKt.lazy; the other fields
        // have no entry here.
        serializers = new Lazy[]{LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, factory), null, null, null};
    }

    public MatchActionOutcome(int seen, MatchActionKind kind, ActionResult result, String errorType, String message) {
        super(kind, (seen & 4) != 0 ? errorType : null);
        // Bit 0 of seen must be set; otherwise throwMissingFieldException is called, and throw null raises a
        // NullPointerException if it returns. Bits 1 to 3 keep result, errorType and message, so
        // seen 5 keeps kind and errorType and nulls the rest even when arguments were given.
        if (1 != (seen & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 1, MatchActionOutcomeSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.kind = kind;
        if ((seen & 2) == 0) {
            this.result = null;
        } else {
            this.result = result;
        }
        if ((seen & 4) == 0) {
            this.errorType = null;
        } else {
            this.errorType = errorType;
        }
        if ((seen & 8) == 0) {
            this.message = null;
        } else {
            this.message = message;
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof MatchActionOutcome)) return false;
        MatchActionOutcome that = (MatchActionOutcome) other;
        if (this.kind != that.kind) return false;
        if (!Intrinsics.areEqual(this.result, that.result)) return false;
        if (!Intrinsics.areEqual(this.errorType, that.errorType)) return false;
        if (!Intrinsics.areEqual(this.message, that.message)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        int r = kind.hashCode();
        int k = (r * 31) + (result == null ? 0 : result.hashCode());
        int k2 = k * 31;
        int  errorTypeHash = errorType == null ? 0 : errorType.hashCode();
        k = (k2 + errorTypeHash) * 31;
        return k + (message == null ? 0 : message.hashCode());
    }

    @Override
    public final String toString() {
        return "MatchActionOutcome(kind=" + this.kind + ", result=" + this.result + ", errorType=" + this.errorType + ", message=" + this.message + ")";
    }

    public MatchActionOutcome(
            MatchActionKind kind,
            ActionResult result,
            String errorType,
            String message,
            int i
    ) {
        super(kind, (i & 4) != 0 ? null : errorType);
        // Bits 2, 4 and 8 of i force the matching field to null, so i set to 6 drops result and
        // errorType.
        if ((i & 2) != 0) result = null;
        if ((i & 4) != 0) errorType = null;
        if ((i & 8) != 0) message = null;

        this.kind = kind;
        this.result = result;
        this.errorType = errorType;
        this.message = message;
    }
}
