package li.gkd.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Job;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import unnamed.AppInfoRepository;
import unnamed.AppStart;
import unnamed.ServiceLocator;
import unnamed.StorageSetup;
import unnamed.SubscriptionRepository;

/** The start's own work as App.onCreate begins it: storage, the embedded subscription, the installed apps. */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class AppStartTest {
    @Test
    public void startChoosesStorageSeedsTheEmbeddedSubscriptionAndReadsTheInstalledApps() throws Exception {
        App app = (App) RuntimeEnvironment.getApplication();
        Job start = AppStart.getJob();
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> start.join(continuation));

        // That the start runs each piece; their rules are StorageSelectionTest's, SubscriptionsTest's and InstalledAppsTest's.
        assertEquals(app.getFilesDir().getAbsolutePath(), ((StorageSetup) ServiceLocator.fallbackLazy.getValue()).selection.path);
        assertEquals("com.example.news", SubscriptionRepository.snapshot().findById(667).ruleSets.get(0).id);
        assertTrue(AppInfoRepository.snapshot().getAppInfoMap().containsKey(app.getPackageName()));
    }
}
