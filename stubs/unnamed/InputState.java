/* Stand-in for a Compose session's input state: its handler and whether input is on. */
package unnamed;

public final class InputState {
    public InputHandler handler;
    public boolean enabled = true;
}
