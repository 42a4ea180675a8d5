/* Stand-in for the data a ktor connection's connector carries. */
package unnamed;

public class Payload {
}
