/* The service settings the automation switching reads: the run mode (RunMode id), whether the automator is on, and whether the service is to run at all. */
package unnamed;

public final class AppSettings {
    public final int mode;
    public final boolean automatorEnabled;
    public final boolean active;

    public AppSettings(int mode, boolean automatorEnabled, boolean active) {
        this.mode = mode;
        this.automatorEnabled = automatorEnabled;
        this.active = active;
    }

    public final boolean isActive() {
        return this.active;
    }
}
