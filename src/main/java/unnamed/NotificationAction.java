/* What a tap on a helper service's notification asks for: its intent action. */
package unnamed;

public enum NotificationAction {
    SnapshotButton("li.gkd.app.action.SNAPSHOT_BUTTON");

    private final String action;

    NotificationAction(String action) {
        this.action = action;
    }

    public String getAction() {
        return this.action;
    }
}
