/* The texts of the external-call notification. */
package unnamed;

public final class ExposeStrings {
    public static final kotlin.Lazy<ResourceEntry> title = kotlin.LazyKt.lazy(() -> new ResourceEntry("string:expose_notification_title", java.util.Collections.emptyList()));
    public static final kotlin.Lazy<ResourceEntry> content = kotlin.LazyKt.lazy(() -> new ResourceEntry("string:expose_notification_content", java.util.Collections.emptyList()));

    private ExposeStrings() {
    }
}
