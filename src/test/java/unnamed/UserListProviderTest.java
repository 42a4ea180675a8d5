package unnamed;

import static org.junit.Assert.assertEquals;

import android.content.pm.UserInfo;
import android.os.IUserManager;

import java.lang.reflect.Proxy;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowServiceManager;

/* The users list comes from the system's user service, one entry of name and id per user in its order. */
@RunWith(RobolectricTestRunner.class)
public class UserListProviderTest {
    @Test
    public void listsTheUsersTheUserServiceGives() {
        // The system's user service stand-in: it knows the owner and a work profile.
        IUserManager users = (IUserManager) Proxy.newProxyInstance(IUserManager.class.getClassLoader(), new Class<?>[]{IUserManager.class},
                (proxy, method, args) -> method.getName().equals("getUsers")
                        ? Arrays.asList(new UserInfo(0, "Owner", 0), new UserInfo(10, "Work", 0))
                        : null);
        ShadowServiceManager.addBinderService("user", IUserManager.class, users);

        assertEquals(Arrays.asList(new UserEntry("Owner", 0), new UserEntry("Work", 10)), new UserListProvider().getUsers());
    }
}
