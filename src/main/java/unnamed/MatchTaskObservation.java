/*
 * Serializable observation of a matching task: the request it answers, the callback that ran,
 * and the app and activity it saw when known. The constructor is the decoder's path: requestId
 * and callback must have been read.
 */
package unnamed;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class MatchTaskObservation {
    public final long requestId;
    public final String callback;
    public final String appId;
    public final String activityId;

    public MatchTaskObservation(int seen, long requestId, String callback, String appId, String activityId) {
        if (3 != (seen & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 3, MatchTaskObservationSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.requestId = requestId;
        this.callback = callback;
        this.appId = (seen & 4) == 0 ? null : appId;
        this.activityId = (seen & 8) == 0 ? null : activityId;
    }
}
