/* The shell command line that starts the Privileged Server, as the launch over ADB sends it. */
package unnamed;

public final class ServerCommand {
    public final String shellLine;

    public ServerCommand(String shellLine) {
        this.shellLine = shellLine;
    }

    @Override
    public final String toString() {
        return "ServerCommand(shellLine=" + this.shellLine + ")";
    }
}
