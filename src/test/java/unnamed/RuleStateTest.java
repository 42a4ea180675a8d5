package unnamed;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.os.Looper;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import li.gkd.app.App;

/** The rules' state (ObjectFactory kind 14) as the start runs it: the user's configs and the installed apps reach matching. */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class RuleStateTest {
    private static final String APP = "com.example.news";

    @Before
    public void start() throws Exception {
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> AppStart.getJob().join(cont));
    }

    /** The embedded subscription again, its group in category key 1 and its rule given as rule. */
    private static void store(String rule) {
        SubscriptionRepository.putRaw(RawSubscriptionParser.INSTANCE.parse("{ id: 667, name: 'Embedded', version: 2,"
                + " categories: [{ key: 1, name: '开屏' }], apps: [{ id: '" + APP + "', name: 'App', groups: [{ key: 0, name: '开屏广告',"
                + " rules: [" + rule + "] }] }] }", true));
    }

    /** Waits until the rules' state is loaded and gives the app expected rules. */
    private static void awaitRules(int expected) throws InterruptedException {
        int found = -1;
        for (int i = 0; i < 500; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (RuleSummary.current() != null) {
                found = RuleRunner.INSTANCE.rulesFor(SubscriptionRepository.snapshot(), APP).size();
                if (found == expected) {
                    return;
                }
            }
            Thread.sleep(10);
        }
        assertEquals(expected, found);
    }

    @Test
    public void categoryConfigAndGroupOverrideReachMatching() throws Exception {
        store("{ matches: '[text=\"Skip\"]' }");
        awaitRules(1);
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> DatabaseTransactions.runInTransaction(AppContainer.appDb(),
                new CategoryConfigInsert(AppContainer.appDb().categoryConfigDao(), new BackupCategoryConfig[]{new BackupCategoryConfig(1, 667L, false)}, null, 2), cont));
        awaitRules(0);
        // The user's switch of the group wins over its category's config.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> new AppScopeTask(667L, APP, 0, new FlagAction(2, true), null).invoke(scope, cont));
        awaitRules(1);
    }

    private static void install(long versionCode) {
        PackageInfo info = new PackageInfo();
        info.packageName = APP;
        info.setLongVersionCode(versionCode);
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = APP;
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(Intent.ACTION_PACKAGE_ADDED, Uri.parse("package:" + APP)));
    }

    @Test
    public void theInstalledAppsVersionDecidesARulesAppCheck() throws Exception {
        store("{ matches: '[text=\"Skip\"]', versionCode: { minimum: 5 } }");
        awaitRules(1);
        install(3);
        awaitRules(0);
        install(7);
        awaitRules(1);
    }
}
