/* Stand-in for the suspend handler ktor's HttpCallValidator (expectSuccess) for each request registers on its hook; the first commit only builds it. */
package unnamed;

public final class xb {
    public final boolean expectSuccess;
    public final Object continuation;

    public xb(boolean expectSuccess, Object continuation) {
        this.expectSuccess = expectSuccess;
        this.continuation = continuation;
    }
}
