/*
 * Concrete ErrorCodeBase that passes its integer error code straight to the base constructor.
 */
package unnamed;

public final class ErrorCodeWrapper extends ErrorCodeBase {
    public ErrorCodeWrapper(int errorCode) {
        super(errorCode);
    }
}
