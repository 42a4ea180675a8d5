/*
 * The message reported to the pairing owner for each ServiceStartError.
 */
package unnamed;

import com.zai.adshield.R;

public enum ReportType {
    NOTIFICATION_PERMISSION_REQUIRED(R.string.priv_ui_notification_permission_required),
    PAIRING_NOTIFICATION_FAILED(R.string.priv_ui_pairing_notification_failed);

    public final int messageResId;

    ReportType(int messageResId) {
        this.messageResId = messageResId;
    }
}
