/* Whether something the app needs from the system is allowed now, asked anew each time. */
package unnamed;

public final class PolicyState {
    private final ValueProvider2 check;

    public PolicyState(ValueProvider2 check) {
        this.check = check;
    }

    public boolean isAllowed() {
        return (Boolean) check.supply();
    }
}
