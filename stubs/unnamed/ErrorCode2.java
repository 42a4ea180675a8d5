/* Stand-in: what a cancelled resume reports to (ActionWrapper's default kind). */
package unnamed;

public interface ErrorCode2 {
    void report();
}
