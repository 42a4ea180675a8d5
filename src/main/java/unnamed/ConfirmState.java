/* How far the active window is confirmed: not yet, or its root was read and matches the page in front. */
package unnamed;

public enum ConfirmState {
    Unconfirmed,
    ActiveWindowConfirmed
}
