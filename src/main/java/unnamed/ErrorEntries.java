/* The message resources of ErrorCode's subscription errors, each made when first read. */
package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class ErrorEntries {
    public static final Lazy deleteData = LazyKt.lazy(() -> new ResourceEntry("subs_error_delete_data"));
    public static final Lazy deleteFile = LazyKt.lazy(() -> new ResourceEntry("subs_error_delete_file"));
    public static final Lazy duplicateUrl = LazyKt.lazy(() -> new ResourceEntry("subs_error_duplicate_url"));
    public static final Lazy download = LazyKt.lazy(() -> new ResourceEntry("subs_error_download"));
    public static final Lazy parse = LazyKt.lazy(() -> new ResourceEntry("subs_error_parse"));
    public static final Lazy alreadyExists = LazyKt.lazy(() -> new ResourceEntry("subs_error_already_exists"));
    public static final Lazy invalidId = LazyKt.lazy(() -> new ResourceEntry("subs_error_invalid_id"));
    public static final Lazy save = LazyKt.lazy(() -> new ResourceEntry("subs_error_save"));

    private ErrorEntries() {
    }
}
