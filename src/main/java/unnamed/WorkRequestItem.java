/* What a matching round was asked to read: the window it targets (null for the active window). */
package unnamed;

public final class WorkRequestItem {
    public final Integer target;

    public WorkRequestItem(Integer target) {
        this.target = target;
    }
}
