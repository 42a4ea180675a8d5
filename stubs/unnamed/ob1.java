/* Stand-in for the suspend handler ktor's HttpCallValidator (the response validators) registers on its hook; the first commit only builds it. */
package unnamed;

public final class ob1 {
    public final java.util.List validators;
    public final Object continuation;
    public final byte kind;

    public ob1(java.util.List validators, Object continuation, byte kind) {
        this.validators = validators;
        this.continuation = continuation;
        this.kind = kind;
    }
}
