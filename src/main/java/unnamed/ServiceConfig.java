/*
 * The notification settings a START brings to PrivilegeAdbPairingService: the channel id and the
 * base notification id (the status notification; the digit input uses the next id). Compared by
 * value.
 */
package unnamed;

import java.util.Objects;

public final class ServiceConfig {
    public static final ServiceConfig DEFAULT = new ServiceConfig("priv_kit_adb_pairing", 1);

    public final String channelId;
    public final int notificationId;

    public ServiceConfig(String channelId, int notificationId) {
        this.channelId = channelId;
        this.notificationId = notificationId;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ServiceConfig)) {
            return false;
        }
        ServiceConfig config = (ServiceConfig) other;
        return channelId.equals(config.channelId) && notificationId == config.notificationId;
    }

    @Override
    public final int hashCode() {
        return Objects.hash(channelId, notificationId);
    }
}
