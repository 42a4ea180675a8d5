/* Stand-in for the holder of a Compose selection control's checker. */
package unnamed;

public final class ListHolder {
    public final ActiveCheckKt checker;

    public ListHolder(ActiveCheckKt checker) {
        this.checker = checker;
    }
}
