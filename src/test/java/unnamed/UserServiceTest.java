package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.graphics.Rect;
import android.os.Binder;
import android.os.Bundle;
import android.os.Parcel;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/* Calls to the user service through its proxy, its replies, and the privilege binder wrapper's system-service lookups. */
@RunWith(RobolectricTestRunner.class)
public class UserServiceTest {
    /* The user service's side: checks the token and answers code 5 with the package of window (arg1, arg2), code 2 with no screenshot. */
    static final class UserServiceStub extends Binder {
        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
            data.enforceInterface("li.gkd.aidl.IUserService");
            reply.writeNoException();
            if (code == 5) {
                reply.writeString("pkg.window" + data.readInt() + "." + data.readInt());
            } else if (code == 2) {
                reply.writeInt(0);
            }
            return true;
        }
    }

    @Test
    public void theProxyCallsTheServiceAndReadsItsReplies() throws Exception {
        UserServiceProxy proxy = new UserServiceProxy();
        proxy.binder = new UserServiceStub();

        assertEquals("pkg.window7.0", proxy.getAccessibilityWindowPackage(7, 0));
        assertNull(proxy.takeScreenshot(new Rect(0, 0, 10, 10), 0));
    }

    @Test
    public void aReplyWithoutDataFailsAndOneWithDataSucceeds() {
        List<Object> failures = new ArrayList<>();
        List<Object> successes = new ArrayList<>();
        UserServiceResultReceiver receiver = new UserServiceResultReceiver(failures::add, successes::add);

        receiver.send(0, null);
        Bundle data = new Bundle();
        receiver.send(0, data);

        assertEquals(1, failures.size());
        assertTrue(failures.get(0) instanceof IllegalStateException);
        assertEquals(1, successes.size());
        assertSame(data, successes.get(0));
    }

    @Test
    public void theWrapperTellsWhichSystemServicesExist() throws Exception {
        ServiceBinderProxy wrapper = new ServiceBinderProxy();

        assertEquals(1, exists(wrapper, "user"));
        assertEquals(0, exists(wrapper, "no.such.service"));
        try {
            exists(wrapper, " ");
            fail("a blank service name was looked up");
        } catch (IllegalArgumentException expected) {
        }
    }

    @Test
    public void aForwardedCallToAnUnknownTargetKindFails() throws Exception {
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken("priv.kit.core.binder.IPrivilegeBinderWrapper");
        data.writeInt(3);
        data.setDataPosition(0);
        try {
            new ServiceBinderProxy().onTransact(16711681, data, Parcel.obtain(), 0);
            fail("an unknown target kind was forwarded");
        } catch (IllegalStateException expected) {
            assertEquals("Unknown remote Binder target kind: 3", expected.getMessage());
        } finally {
            data.recycle();
        }
    }

    static int exists(ServiceBinderProxy wrapper, String name) throws Exception {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("priv.kit.core.binder.IPrivilegeBinderWrapper");
            data.writeString(name);
            data.setDataPosition(0);
            wrapper.transact(16711682, data, reply, 0);
            reply.setDataPosition(0);
            reply.readException();
            return reply.readInt();
        } finally {
            data.recycle();
            reply.recycle();
        }
    }
}
