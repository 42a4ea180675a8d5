/* Stand-in for ktor's lookup of a call context's job. */
package unnamed;

public final class SetKeyHolder {
    private SetKeyHolder() {
    }

    public static CallJob jobOf(CallContext context) {
        return new CallJob(context.job);
    }
}
