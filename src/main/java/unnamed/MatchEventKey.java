/* The queue an accessibility event was kept in before matching: its event type and the app it came from. */
package unnamed;

import java.util.Objects;

public final class MatchEventKey {
    public static final MatchEventKeyCompanion Companion = new MatchEventKeyCompanion();
    public final int eventType;
    public final String appId;

    public MatchEventKey(int eventType, String appId) {
        this.eventType = eventType;
        this.appId = appId;
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof MatchEventKey && ((MatchEventKey) obj).eventType == eventType
                && Objects.equals(((MatchEventKey) obj).appId, appId);
    }

    @Override
    public int hashCode() {
        return eventType * 31 + Objects.hashCode(appId);
    }

    @Override
    public String toString() {
        return "MatchEventKey(eventType=" + eventType + ", appId=" + appId + ")";
    }
}
