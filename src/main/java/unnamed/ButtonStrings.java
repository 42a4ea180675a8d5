/* The texts of the snapshot-button notification. */
package unnamed;

public final class ButtonStrings {
    public static final kotlin.Lazy<ResourceEntry> title = kotlin.LazyKt.lazy(() -> new ResourceEntry("string:button_notification_title", java.util.Collections.emptyList()));
    public static final kotlin.Lazy<ResourceEntry> content = kotlin.LazyKt.lazy(() -> new ResourceEntry("string:button_notification_content", java.util.Collections.emptyList()));

    private ButtonStrings() {
    }
}
