/* One path of a user-service reply: UserServiceResultReceiver hands the reply's Bundle or its failure to it. */
package unnamed;

public interface ResultHandler extends ResultConsumer {
}
