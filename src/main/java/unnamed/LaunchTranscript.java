/*
 * The record of one Privileged Server launch: log keeps tagged diagnostic lines, and output is
 * what the launch command printed on the device.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class LaunchTranscript {
    public final List<String> lines = new ArrayList<>();
    private final StringBuilder output = new StringBuilder();

    public final synchronized void log(String tag, String message) {
        this.lines.add(tag + ": " + message);
        LogSink.info("[" + tag + "] " + message);
    }

    public final synchronized void appendOutput(String text) {
        this.output.append(text);
    }

    public final synchronized String output() {
        return this.output.toString();
    }
}
