package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.provider.Settings;
import android.view.accessibility.AccessibilityEvent;

import kotlinx.coroutines.JobKt;

import li.gkd.app.service.A11yService;
import li.gkd.app.service.StatusService;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The accessibility service connecting: published once, and only while it is the enabled one. */
@RunWith(RobolectricTestRunner.class)
public class A11yServiceTest {
    @Before
    public void enableService() {
        enableInSystem("li.gkd.app.service.A11yService");
        SettingsManager.getMainStore().state.set(new SettingsState(true, false, false, true));
        GkdA11yService.serviceFlow.set(null);
        GkdA11yService.connectedFlow.set(Boolean.FALSE);
    }

    private static void enableInSystem(String className) {
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(),
                Settings.Secure.ENABLED_ACCESSIBILITY_SERVICES, "com.zai.adshield/" + className);
    }

    private static A11yService newService() {
        return Robolectric.buildService(A11yService.class).create().get();
    }

    private static AccessibilityEvent windowEvent(String packageName, String className) {
        AccessibilityEvent event = AccessibilityEvent.obtain(AccessibilityEvent.TYPE_WINDOW_STATE_CHANGED);
        event.setPackageName(packageName);
        event.setClassName(className);
        return event;
    }

    @Test
    public void theConnectedServiceIsPublishedAndItsStatusShown() {
        A11yService service = newService();
        service.onServiceConnected();
        assertSame(service, GkdA11yService.serviceFlow.getValue());
        assertEquals(Boolean.TRUE, GkdA11yService.connectedFlow.getValue());
        assertEquals(ConnectionState.Connected, ServiceStatus.state.getValue());
        // The connection starts the status service, whose notification tells it.
        assertEquals(StatusService.class.getName(), shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService().getComponent().getClassName());
    }

    @Test
    public void serviceShutsItselfDownUnlessItIsTheEnabledOne() {
        // The app's service mode is off.
        SettingsManager.getMainStore().state.set(new SettingsState(true, false, false, false));
        A11yService off = newService();
        off.onServiceConnected();
        assertTrue(off.disabled);
        assertFalse(off.isConnected);
        assertFalse(JobKt.isActive(off.serviceScope.getCoroutineContext()));

        // The mode is on but the system has another service of the app enabled.
        SettingsManager.getMainStore().state.set(new SettingsState(true, false, false, true));
        enableInSystem("li.gkd.app.service.OtherService");
        A11yService other = newService();
        other.onServiceConnected();
        assertTrue(other.disabled);
        assertFalse(other.isConnected);
        assertNull(GkdA11yService.serviceFlow.getValue());
        assertEquals(Boolean.FALSE, GkdA11yService.connectedFlow.getValue());
    }

    @Test
    public void secondInstanceReplacesTheFirst() {
        A11yService first = newService();
        first.onServiceConnected();
        A11yService second = newService();
        second.onServiceConnected();
        assertTrue(first.disabled);
        assertTrue(first.connectedFlag);
        assertFalse(second.disabled);
        assertSame(second, GkdA11yService.serviceFlow.getValue());

        // The replaced instance going away leaves the new one published.
        first.onDestroy();
        assertSame(second, GkdA11yService.serviceFlow.getValue());
        second.onDestroy();
        assertNull(GkdA11yService.serviceFlow.getValue());
        assertEquals(ConnectionState.Disconnected, ServiceStatus.state.getValue());
    }

    @Test
    public void eventsBeforeConnectAreIgnored() {
        A11yService service = newService();
        service.onAccessibilityEvent(windowEvent("com.example.ad", "com.example.ad.SplashActivity"));
        assertFalse(service.eventDispatcherLazy.isInitialized());

        // A rejected instance drops them as well.
        SettingsManager.getMainStore().state.set(new SettingsState(true, false, false, false));
        service.onServiceConnected();
        service.onAccessibilityEvent(windowEvent("com.example.ad", "com.example.ad.SplashActivity"));
        assertFalse(service.eventDispatcherLazy.isInitialized());
    }
}
