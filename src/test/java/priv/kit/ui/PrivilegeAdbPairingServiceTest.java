package priv.kit.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.RemoteInput;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;
import kotlinx.coroutines.Job;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

import unnamed.CodeSubmitted;
import unnamed.ErrorReported;
import unnamed.OwnerRemoved;
import unnamed.ServiceStartError;
import unnamed.StopRequested;

@RunWith(RobolectricTestRunner.class)
public class PrivilegeAdbPairingServiceTest {
    static final String ACTION = "priv.kit.ui.action.";
    final Context app = RuntimeEnvironment.getApplication();
    final NotificationManager manager = app.getSystemService(NotificationManager.class);
    final List<Object> events = new ArrayList<>();
    final ServiceController<PrivilegeAdbPairingService> controller = Robolectric.buildService(PrivilegeAdbPairingService.class).create();
    final PrivilegeAdbPairingService service = controller.get();
    Job collector;
    int startId;

    @Before
    public void collectEvents() {
        collector = BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getUnconfined(), CoroutineStart.UNDISPATCHED,
                (scope, cont) -> PrivilegeAdbPairingService.eventBus.collect((event, c) -> {
                    events.add(event);
                    return Unit.INSTANCE;
                }, cont));
    }

    @After
    public void tearDown() {
        controller.destroy();
        collector.cancel(null);
    }

    void grant() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
    }

    void send(Intent intent) {
        controller.withIntent(intent).startCommand(0, ++startId);
    }

    void send(String action) {
        send(new Intent(app, PrivilegeAdbPairingService.class).setAction(ACTION + action));
    }

    void start(String owner) {
        send(new Intent(app, PrivilegeAdbPairingService.class).setAction(ACTION + "START_ADB_PAIRING_NOTIFICATION")
                .putExtra("notification_owner_id", owner)
                .putExtra("notification_channel_id", "pairing")
                .putExtra("notification_id", 100));
    }

    Intent reply(String code) {
        Notification status = shadowOf(service).getLastForegroundNotification();
        Notification.Action replyAction = status.actions[1];
        Intent intent = shadowOf(replyAction.actionIntent).getSavedIntent();
        Bundle results = new Bundle();
        results.putCharSequence("pairing_code", code);
        RemoteInput.addResultsToIntent(replyAction.getRemoteInputs(), intent, results);
        return intent;
    }

    String inputText() {
        return shadowOf(manager).getNotification(101).extras.getString(Notification.EXTRA_TEXT);
    }

    @Test
    public void aCodeRepliedToTheStatusNotificationReachesTheOwner() {
        grant();
        start("owner-a");
        Notification status = shadowOf(service).getLastForegroundNotification();
        assertEquals(2, status.actions.length);
        assertEquals("[0] 0 0 0 0 0", inputText());

        send(reply(" 123456 "));

        assertEquals(1, events.size());
        CodeSubmitted submitted = (CodeSubmitted) events.get(0);
        assertEquals("owner-a", submitted.ownerId);
        assertEquals("123456", submitted.code);
        // After a submit only the stop action remains, with the working text.
        status = shadowOf(service).getLastForegroundNotification();
        assertEquals(1, status.actions.length);
        assertEquals(app.getString(com.zai.adshield.R.string.priv_ui_pairing_working_text), status.extras.getString(Notification.EXTRA_TEXT));
    }

    @Test
    public void digitsStepAndTheCursorWrapsAroundBeforeSubmit() {
        grant();
        start("owner-b");
        send("ADB_PAIRING_INPUT_RIGHT");
        send("ADB_PAIRING_INPUT_UP");
        send("ADB_PAIRING_INPUT_UP");
        send("ADB_PAIRING_INPUT_LEFT");
        send("ADB_PAIRING_INPUT_LEFT");
        send("ADB_PAIRING_INPUT_DOWN");
        assertEquals("0 2 0 0 0 [9]", inputText());
        send("ADB_PAIRING_INPUT_SUBMIT");
        assertEquals("020009", ((CodeSubmitted) events.get(0)).code);
    }

    @Test
    public void codesOtherThanSixDigitsAreIgnored() {
        grant();
        start("owner-c");
        send(reply("12345a"));
        send(reply("12345"));
        send(reply("1234567"));
        assertTrue(events.isEmpty());
        assertEquals(2, shadowOf(service).getLastForegroundNotification().actions.length);
    }

    @Test
    public void stopTellsTheOwnerAndRemovesTheNotifications() {
        grant();
        start("owner-d");
        send("STOP_ADB_PAIRING_NOTIFICATION");
        assertEquals("owner-d", ((StopRequested) events.get(0)).ownerId);
        assertTrue(shadowOf(service).isStoppedBySelf());
        assertNull(service.ownerId);
        assertNull(PrivilegeAdbPairingService.activeOwnerId);
        assertNull(shadowOf(manager).getNotification(100));
        assertNull(shadowOf(manager).getNotification(101));
    }

    @Test
    public void anActionWithNoOwnerOnlyStopsThatStart() {
        grant();
        send("ADB_PAIRING_INPUT_SUBMIT");
        send("STOP_ADB_PAIRING_NOTIFICATION");
        assertTrue(events.isEmpty());
        assertEquals(2, shadowOf(service).getStopSelfId());
        assertNull(shadowOf(service).getLastForegroundNotification());
    }

    @Test
    public void aStartForAnotherOwnerReplacesTheFirstAndResetsTheDigits() {
        grant();
        start("owner-e");
        send("ADB_PAIRING_INPUT_UP");
        start("owner-f");
        assertEquals("owner-e", ((OwnerRemoved) events.get(0)).ownerId);
        assertEquals("[0] 0 0 0 0 0", inputText());
        assertEquals("owner-f", PrivilegeAdbPairingService.activeOwnerId);
    }

    @Test
    public void aStartWithoutNotificationPermissionReportsToThatOwnerAndStops() {
        start("owner-g");
        ErrorReported error = (ErrorReported) events.get(0);
        assertEquals("owner-g", error.ownerId);
        assertEquals(ServiceStartError.NOTIFICATION_PERMISSION_REQUIRED, error.error);
        assertEquals(app.getString(com.zai.adshield.R.string.priv_ui_notification_permission_required), error.message);
        assertNull(service.ownerId);
        assertTrue(shadowOf(service).isStoppedBySelf());
        assertNull(shadowOf(service).getLastForegroundNotification());
    }
}
