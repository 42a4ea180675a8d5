/* The texts of the snapshot-button notification. */
package unnamed;

public final class ButtonStrings {
    public static final kotlin.Lazy<e55> title = kotlin.LazyKt.lazy(() -> new e55("string:button_notification_title", java.util.Collections.emptyList()));
    public static final kotlin.Lazy<e55> content = kotlin.LazyKt.lazy(() -> new e55("string:button_notification_content", java.util.Collections.emptyList()));

    private ButtonStrings() {
    }
}
