/* The companion accessibility service (SelectToSpeakServiceCompanion): its component, its running instance, and whether enabling it was asked for already. */
package unnamed;

import android.content.ComponentName;
import kotlin.Lazy;
import kotlin.LazyKt;

import com.google.android.accessibility.selecttospeak.SelectToSpeakServiceCompanion;

public final class CompanionServiceController {
    public static final Lazy componentName = LazyKt.lazy(() -> new ComponentName(AppHolder.get(), SelectToSpeakServiceCompanion.class));
    public static final StateCell<SelectToSpeakServiceCompanion> service = new StateCell<>(null);
    public static volatile boolean enableRequested;

    private CompanionServiceController() {
    }
}
