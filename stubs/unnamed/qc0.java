/* Stand-in: Kotlin's NoWhenBranchMatchedException under its shortened name. */
package unnamed;

public final class qc0 extends NoBranchMatchedError {
    public qc0(int mask) {
        super(mask);
    }
}
