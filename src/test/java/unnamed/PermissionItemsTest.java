package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.provider.Settings;

import java.util.Collections;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import li.gkd.app.service.A11yService;

/*
 * The app's permission items (PermissionItemFactory): the write-secure-settings item is granted as
 * the system says; the accessibility check (kind 14) publishes what keeps the service from running.
 */
@RunWith(RobolectricTestRunner.class)
public class PermissionItemsTest {
    @Test
    public void itemsAreGrantedAsTheSystemSays() {
        assertFalse(Permissions.writeSecureSettings().isGranted());
        shadowOf(AppHolder.get()).grantPermissions("android.permission.WRITE_SECURE_SETTINGS");
        assertTrue(Permissions.writeSecureSettings().isGranted());

        assertEquals(Boolean.FALSE, new PermissionItemFactory((byte) 14).supply());
        assertEquals(Collections.singleton(RestrictionKind.Accessibility), PermissionGroups.flow.getValue());
        Settings.Secure.putString(AppHolder.get().getContentResolver(), Settings.Secure.ENABLED_ACCESSIBILITY_SERVICES,
                AppHolder.get().getPackageName() + "/" + A11yService.class.getName());
        assertEquals(Boolean.TRUE, new PermissionItemFactory((byte) 14).supply());
        assertEquals(Collections.emptySet(), (Set<?>) PermissionGroups.flow.getValue());
    }
}
