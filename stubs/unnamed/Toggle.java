/* Stand-in for a Compose toggleable control: whether it reacts, and its toggle action. */
package unnamed;

public interface Toggle {
    boolean isEnabled();

    void toggle();
}
