package li.gkd.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;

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
import unnamed.Subscription;
import unnamed.SubscriptionRepository;
import unnamed.SubscriptionSnapshot;

/** The start's own work as App.onCreate begins it: storage, the embedded subscription, the installed apps. */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class AppStartTest {
    @Test
    public void startChoosesStorageSeedsTheEmbeddedSubscriptionAndReadsTheInstalledApps() throws Exception {
        App app = (App) RuntimeEnvironment.getApplication();
        Job start = AppStart.getJob();
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> start.join(continuation));

        assertEquals(app.getFilesDir().getAbsolutePath(), ((StorageSetup) ServiceLocator.fallbackLazy.getValue()).selection.path);
        assertTrue(new File(app.getFilesDir(), "db/gkd.db").isFile());
        SubscriptionSnapshot snapshot = SubscriptionRepository.snapshot();
        Subscription embedded = snapshot.findById(667);
        assertEquals("com.example.news", embedded.ruleSets.get(0).id);
        assertTrue(snapshot.getStateMap().get(667L).getEnable());
        assertTrue(new File(app.getFilesDir(), "subscriptions/667.json").isFile());
        assertTrue(AppInfoRepository.snapshot().getAppInfoMap().containsKey(app.getPackageName()));
    }
}
