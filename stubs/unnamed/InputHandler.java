/* Stand-in for the handler a Compose session routes input to while it runs. */
package unnamed;

public final class InputHandler {

}
