/* Stand-in for Kotlin's failure of a when without a matching branch (NoWhenBranchMatchedException). */
package unnamed;

public final class BranchErrors {
    private BranchErrors() {
    }

    public static void noMatch() {
        throw new kotlin.NoWhenBranchMatchedException();
    }
}
