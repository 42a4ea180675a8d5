/*
 * Serializable detail of one engine event in the app's record: its kind, level and message, and
 * what is known of the action, its result and duration, the reason, the subscription and the
 * event id. The constructor is the decoder's path: kind and message must have been read; level
 * defaults to 0 and the rest to null.
 */
package unnamed;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class EngineEventDetail {
    public final String kind;
    public final int level;
    public final String message;
    public final String actionType;
    public final Boolean result;
    public final Long durationMs;
    public final String reason;
    public final Long subsId;
    public final Integer subsVersion;
    public final String eventId;

    public EngineEventDetail(int seen, String kind, int level, String message, String actionType, Boolean result, Long durationMs, String reason, Long subsId, Integer subsVersion, String eventId) {
        if (5 != (seen & 5)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 5, EngineEventDetailSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.kind = kind;
        this.level = (seen & 2) == 0 ? 0 : level;
        this.message = message;
        this.actionType = (seen & 8) == 0 ? null : actionType;
        this.result = (seen & 16) == 0 ? null : result;
        this.durationMs = (seen & 32) == 0 ? null : durationMs;
        this.reason = (seen & 64) == 0 ? null : reason;
        this.subsId = (seen & 128) == 0 ? null : subsId;
        this.subsVersion = (seen & 256) == 0 ? null : subsVersion;
        this.eventId = (seen & 512) == 0 ? null : eventId;
    }
}
