/* Why the active window's root is read: an accessibility event, or a confirmation that an app came to the front. */
package unnamed;

public enum RootReadTrigger {
    Event,
    ForegroundConfirmation
}
