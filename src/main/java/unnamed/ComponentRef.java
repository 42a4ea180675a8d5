/* A reference to one of the app's component classes, such as the receiver of a notification's stop action. */
package unnamed;

public final class ComponentRef {
    public final Class<?> type;

    public ComponentRef(Class<?> type) {
        this.type = type;
    }
}
