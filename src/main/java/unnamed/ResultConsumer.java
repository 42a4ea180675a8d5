/* Takes one result: a value, or a failure that the receiver of the result told apart. */
package unnamed;

public interface ResultConsumer {
    void deliver(Object result);
}
