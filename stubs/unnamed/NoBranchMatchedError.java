/* Stand-in for Kotlin's NoWhenBranchMatchedException as the compiler builds it (the int is its default-argument mask). */
package unnamed;

public class NoBranchMatchedError extends kotlin.NoWhenBranchMatchedException {
    public NoBranchMatchedError(int mask) {
        super();
    }
}
