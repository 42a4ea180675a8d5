package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.UserInfo;
import android.net.Uri;
import android.os.IUserManager;
import android.os.Looper;

import java.lang.reflect.Proxy;
import java.util.Arrays;
import java.util.Collections;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Job;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowServiceManager;

/* The installed-app list: rebuilt by AppInfoUpdateContinuation when packages change, per user. */
@RunWith(RobolectricTestRunner.class)
public class InstalledAppsTest {
    @Before
    public void reset() {
        AppInfoRepository.state.setValue(new AppCatalogState(null, 1));
        AppInfoRepository.pendingPackageSources.setValue(Collections.emptyMap());
        AppInfoRepository.setRetryCount(0);
    }

    private static void install(String packageName, boolean system) {
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        info.versionName = "1.0";
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = packageName;
        info.applicationInfo.flags = system ? ApplicationInfo.FLAG_SYSTEM : 0;
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);
    }

    private static void join(Job job) throws InterruptedException {
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> job.join(continuation));
    }

    /** Waits until a broadcast's update has committed a snapshot that passes the check. */
    private static AppInfoSnapshot awaitSnapshot(java.util.function.Predicate<AppInfoSnapshot> check) throws InterruptedException {
        for (int i = 0; i < 500; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            AppCatalogState state = AppInfoRepository.state.getValue();
            if (state.snapshot != null && !state.refreshing && check.test(state.snapshot)) {
                return state.snapshot;
            }
            Thread.sleep(10);
        }
        throw new AssertionError("no snapshot: " + AppInfoRepository.state.getValue());
    }

    private static void broadcast(String action, String packageName) {
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(action, Uri.parse("package:" + packageName)));
    }

    @Test
    public void packageChangesRebuildTheList() throws Exception {
        install("com.example.reader", false);
        install("com.android.phone", true);
        broadcast(Intent.ACTION_PACKAGE_ADDED, "com.example.reader");
        AppInfoSnapshot snapshot = awaitSnapshot(s -> s.getAppInfoMap().containsKey("com.example.reader"));
        assertTrue(snapshot.getAppInfoMap().get("com.android.phone").isSystem);
        assertFalse(snapshot.getAppInfoMap().get("com.example.reader").isSystem);
        // The update claimed the package's pending source.
        assertFalse(AppInfoRepository.pendingPackageSources.getValue().containsKey("com.example.reader"));

        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).deletePackage("com.example.reader");
        broadcast(Intent.ACTION_PACKAGE_REMOVED, "com.example.reader");
        snapshot = awaitSnapshot(s -> !s.getAppInfoMap().containsKey("com.example.reader"));
        assertTrue(snapshot.getAppInfoMap().containsKey("com.android.phone"));
    }

    @Test
    public void otherUsersAddOnlyTheAppsTheQueryingUserLacks() throws Exception {
        IUserManager users = (IUserManager) Proxy.newProxyInstance(IUserManager.class.getClassLoader(), new Class<?>[]{IUserManager.class},
                (proxy, method, args) -> method.getName().equals("getUsers")
                        ? Arrays.asList(new UserInfo(0, "Owner", 0), new UserInfo(10, "Work", 0))
                        : null);
        ShadowServiceManager.addBinderService("user", IUserManager.class, users);
        install("com.example.mail", false);

        join(AppInfoRepository.update(null, false, "test"));

        AppInfoSnapshot snapshot = AppInfoRepository.snapshot();
        assertNotNull(snapshot);
        assertEquals(Collections.singletonList(new UserEntry("Work", 10)), snapshot.getApps().getOtherUsers());
        // The work profile lists the same packages here, so it adds nothing the owner lacks.
        assertEquals(Collections.emptyList(), snapshot.getApps().getOthers());
        assertEquals(snapshot.getApps().getPrimary(), snapshot.getVisible());
        assertTrue(snapshot.getAppInfoMap().containsKey("com.example.mail"));
    }
}
