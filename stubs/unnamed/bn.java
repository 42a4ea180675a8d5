/* Stand-in for the suspend handler ktor's HttpTimeout registers on its hook; the first commit only builds it. */
package unnamed;

public final class bn {
    public final Long requestTimeout;
    public final Long connectTimeout;
    public final Long socketTimeout;
    public final Object continuation;
    public final byte kind;

    public bn(Long requestTimeout, Long connectTimeout, Long socketTimeout, Object continuation, byte kind) {
        this.requestTimeout = requestTimeout;
        this.connectTimeout = connectTimeout;
        this.socketTimeout = socketTimeout;
        this.continuation = continuation;
        this.kind = kind;
    }
}
