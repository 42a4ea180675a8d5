/*
 * Why the pairing service could not show its notifications: notifications are not allowed, or the
 * foreground start failed. reportFailure maps the ordinals 0 and 1 to their messages.
 */
package unnamed;

public enum ServiceStartError {
    NOTIFICATION_PERMISSION_REQUIRED,
    FOREGROUND_SERVICE_FAILED
}
