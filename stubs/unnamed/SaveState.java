/* Stand-in for the completion a ktor connection session reports its end to. */
package unnamed;

public class SaveState {
}
