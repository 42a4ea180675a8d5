/* How a change of the foreground activity was seen; DEFAULT for the privileged task listener. */
package unnamed;

public enum LogLevels {
    DEFAULT
}
