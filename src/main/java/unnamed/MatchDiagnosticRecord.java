/*
 * A saved matching diagnostic as the app's database lists it (li.gkd.db.MatchDiagnosticRecord): its
 * id, when it started and stopped, how long it ran, the size of its file and the apps it covered.
 * The mask constructor is the decoder's path: every element must have been read.
 */
package unnamed;

import java.util.List;
import java.util.Objects;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class MatchDiagnosticRecord {
    public static final MatchDiagnosticRecordCompanion Companion = new MatchDiagnosticRecordCompanion();
    // Only appIds has a child serializer, a list of strings made on first use.
    public static final Lazy[] serializers = {null, null, null, null, null, new LazyStorage(() -> BuiltinSerializersKt.ListSerializer(StringSerializer.INSTANCE))};
    public final long id;
    public final long startedAt;
    public final long stoppedAt;
    public final long durationMillis;
    public final long sizeBytes;
    public final List appIds;

    public MatchDiagnosticRecord(long id, long startedAt, long stoppedAt, long durationMillis, long sizeBytes, List appIds) {
        this.id = id;
        this.startedAt = startedAt;
        this.stoppedAt = stoppedAt;
        this.durationMillis = durationMillis;
        this.sizeBytes = sizeBytes;
        this.appIds = appIds;
    }

    public MatchDiagnosticRecord(int seen, long id, long startedAt, long stoppedAt, long durationMillis, long sizeBytes, List appIds) {
        if (63 != (seen & 63)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 63, MatchDiagnosticRecordSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.id = id;
        this.startedAt = startedAt;
        this.stoppedAt = stoppedAt;
        this.durationMillis = durationMillis;
        this.sizeBytes = sizeBytes;
        this.appIds = appIds;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MatchDiagnosticRecord)) {
            return false;
        }
        MatchDiagnosticRecord that = (MatchDiagnosticRecord) other;
        return id == that.id && startedAt == that.startedAt && stoppedAt == that.stoppedAt
                && durationMillis == that.durationMillis && sizeBytes == that.sizeBytes && Objects.equals(appIds, that.appIds);
    }

    @Override
    public int hashCode() {
        return Objects.hash(id, startedAt, stoppedAt, durationMillis, sizeBytes, appIds);
    }

    @Override
    public String toString() {
        return "MatchDiagnosticRecord(id=" + id + ", startedAt=" + startedAt + ", stoppedAt=" + stoppedAt
                + ", durationMillis=" + durationMillis + ", sizeBytes=" + sizeBytes + ", appIds=" + appIds + ")";
    }

    /** MatchDiagnosticRecord's companion: hands out its serializer. */
    public static final class MatchDiagnosticRecordCompanion {
        public KSerializer serializer() {
            return MatchDiagnosticRecordSerializer.INSTANCE;
        }
    }
}
