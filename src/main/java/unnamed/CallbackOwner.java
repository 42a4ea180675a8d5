/* The owner a remote callback's one-shot delivery is made for. */
package unnamed;

public final class CallbackOwner {

}
