/* Stand-in for Kotlin's Result.Failure: a result that holds the exception a run failed with. */
package unnamed;

public class ResultFailure implements java.io.Serializable {
    public final Throwable exception;

    public ResultFailure(Throwable exception) {
        this.exception = exception;
    }
}
