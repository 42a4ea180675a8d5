package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.os.Binder;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import priv.kit.core.internal.server.PrivilegeServerMain;

/** The Privileged Server's state the app keeps under PrivilegeServerMain.LOCK, as StateMachineTask's branches change it. */
@RunWith(RobolectricTestRunner.class)
public class ServerStateTaskTest {
    private static StateMachineTask task(int kind) {
        return new StateMachineTask(0, null, PrivilegeServerMain.class, "run", "run()V", 0, (byte) kind);
    }

    @After
    public void reset() {
        PrivilegeServerMain.binder = null;
        PrivilegeServerMain.connection = null;
        PrivilegeServerMain.started = false;
    }

    @Test
    public void everyLivenessCheckBumpsTheVersionAndOnlyALiveBinderItsAliveVersion() {
        BinderStateTracker tracker = PrivilegeServerMain.binderTracker;
        long version = tracker.version;
        long alive = tracker.aliveVersion;

        task(22).supply();
        assertEquals(version + 1, tracker.version);
        assertEquals(alive, tracker.aliveVersion);

        PrivilegeServerMain.binder = new Binder();
        task(22).supply();
        assertEquals(version + 2, tracker.version);
        assertEquals(version + 2, tracker.aliveVersion);
    }

    @Test
    public void stoppingClearsTheStateAndClosesTheConnectionOnce() {
        int[] closed = {0};
        PrivilegeServerMain.started = true;
        PrivilegeServerMain.connection = () -> closed[0]++;

        task(21).supply();
        task(21).supply();
        assertFalse(PrivilegeServerMain.started);
        assertNull(PrivilegeServerMain.connection);
        assertEquals(1, closed[0]);
    }
}
