/* What a scheduling effect of the matcher does: run a query now, delay it, or cancel a pending one. */
package unnamed;

public enum ScheduleType {
    Run,
    Delay,
    Cancel
}
