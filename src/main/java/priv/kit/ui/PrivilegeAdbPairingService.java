/*
 * Runs a foreground service that shows notifications for entering a six-digit pairing code, either
 * typed into a reply field or built digit by digit with left, right, up, down and submit actions.
 * onStartCommand handles each intent action: START binds an owner id and notification config, and
 * any other action arriving with no owner bound just stops the service. The static fields mirror
 * the current owner and its status so a later START can take that status over. Changes are
 * announced on the shared eventBus as OwnerRemoved, ErrorReported, StopRequested and
 * CodeSubmitted, each keyed by owner id. Two notifications are used: the foreground status
 * notification at notificationId and the digit-input notification at notificationId + 1.
 */
package priv.kit.ui;

import android.app.Notification;
import android.app.PendingIntent;
import android.app.RemoteInput;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.Log;

import com.zai.adshield.R;

import java.util.Objects;

import unnamed.ActionBuilderCompat;
import unnamed.CodeSubmitted;
import unnamed.DigitReplacer;
import unnamed.DigitStep;
import unnamed.ErrorReported;
import unnamed.EventBus;
import unnamed.EventBusFactory;
import unnamed.ListFactory;
import unnamed.Logger;
import unnamed.NotificationFactory;
import unnamed.NotificationHelper;
import unnamed.OwnerRemoved;
import unnamed.PairingInput;
import unnamed.PendingIntents;
import unnamed.PermissionChecker;
import unnamed.ReportType;
import unnamed.SerializerFactory;
import unnamed.ServiceBase;
import unnamed.ServiceConfig;
import unnamed.ServiceStartError;
import unnamed.StopRequested;
import unnamed.StringTrimmer;
import unnamed.TextMode;
import unnamed.TimeoutTask;
import unnamed.UiText;

public final class PrivilegeAdbPairingService extends ServiceBase {
    /**
     * Static and shared by every instance, so listeners receive events from whichever service is
     * running, told apart by the owner id each event carries.
     */
    public static final EventBus eventBus = EventBusFactory.create(16, 5);
    
    /**
     * Cleared only while it still equals this instance, so stopping or destroying one instance
     * never clears a reference held by another.
     */
    public static volatile PrivilegeAdbPairingService activeInstance;
    /**
     * This field, activeState and activeStatusVisible are always reset together to null, null and
     * true when the owner being removed is the mirrored one.
     */
    public static volatile String activeOwnerId;
    public static volatile UiText activeState;
    public static volatile boolean activeStatusVisible = true;


    /**
     * Used here only to remove timeoutTask; every START, stop and destroy removes it so a queued
     * run does not fire for an earlier binding.
     */
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    public final TimeoutTask timeoutTask = new TimeoutTask(this, (byte) 4);
    /**
     * Replaced with a fresh PairingInput only when START brings a different owner id, so a
     * repeated START for the same owner keeps the digits already entered.
     */
    public PairingInput inputState = new PairingInput();

    /**
     * Holds the channel id and base notification id; equals is used on START to decide whether the
     * old notifications must be cancelled.
     */
    public ServiceConfig serviceConfig = ServiceConfig.DEFAULT;
    public NotificationFactory notificationFactory;

    /**
     * A null value means no pairing is bound; nearly every action and helper checks it before
     * doing anything.
     */
    public String ownerId;
    /**
     * When true the status notification carries the reply action; it becomes false once a code is
     * submitted and returns to true in stopPairing.
     */
    public boolean isSearching = true;
    /**
     * A null value makes buildNotification fall back to the search text.
     */
    public UiText pendingState;

    @Override 
    public final void onCreate() {
        super.onCreate();
        // Created from the default config so that builders have a factory before the first START
        // replaces it.
        notificationFactory = new NotificationFactory(this, serviceConfig);
    }

    @Override 
    public final void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Runs only while an owner is bound; the notifications are rebuilt and reposted so their
        // text is read again from resources under the new configuration.
        if (ownerId != null) {
            notificationFactory.ensureChannel();
            Notification notification = buildNotification();
            if (notification != null) {
                startForegroundWithNotification(notification);
            }
        }
    }

    @Override 
    public final void onDestroy() {
        // The owner is read before ownerId is cleared so the mirror comparison and the
        // OwnerRemoved event still refer to it.
        String oldOwnerId = ownerId;
        ownerId = null;
        mainHandler.removeCallbacks(timeoutTask);
        // Cancels the input notification first, then the status notification.
        new NotificationHelper(this).manager.cancel(null, serviceConfig.notificationId + 1);
        new NotificationHelper(this).manager.cancel(null, serviceConfig.notificationId);

        if (activeInstance == this) {
            activeInstance = null;
        }
        if (Objects.equals(activeOwnerId, oldOwnerId)) {
            activeOwnerId = null;
            activeState = null;
            activeStatusVisible = true;
        }
        if (oldOwnerId != null) {
            eventBus.post(new OwnerRemoved(oldOwnerId));
        }
        super.onDestroy();
    }

    @Override 
    public final int onStartCommand(Intent intent, int flags, int startId) {
        super.onStartCommand(intent, flags, startId);

        // Only START may arrive while idle; any other action, or a null intent, with no owner
        // bound stops this start id and does nothing else.
        if (!Objects.equals(intent != null ? intent.getAction() : null, "priv.kit.ui.action.START_ADB_PAIRING_NOTIFICATION") && ownerId == null) {
            stopSelf(startId);
            return START_NOT_STICKY;
        }

        Notification notification = null;
        String action = intent != null ? intent.getAction() : null;
        if (action != null) {
            switch (action) {
                case "priv.kit.ui.action.START_ADB_PAIRING_NOTIFICATION": {
                    String newId = intent.getStringExtra("notification_owner_id");
                    // A missing owner id or channel id makes the method return 0 early, with no
                    // state changed.
                    if (newId == null) {
                        Logger.fail("Required value was null.");
                        return 0;
                    }

                    String channelId = intent.getStringExtra("notification_channel_id");
                    if (channelId == null) {
                        Logger.fail("Required value was null.");
                        return 0;
                    }
                    // Defaults to 0 when the extra is absent.
                    int notificationId = intent.getIntExtra("notification_id", 0);
                    ServiceConfig newConfig = new ServiceConfig(channelId, notificationId);

                    NotificationFactory newFactory = new NotificationFactory(this, newConfig);
                    // The channel is ensured before the permission check, which is given the same
                    // channel id.
                    newFactory.ensureChannel();

                    if (!PermissionChecker.isGranted(this, channelId)) {
                        ServiceStartError error = ServiceStartError.NOTIFICATION_PERMISSION_REQUIRED;
                        // A denied permission for the exact current binding (same owner and same
                        // config) goes through reportFailure, which stops pairing. Otherwise only
                        // the requesting owner gets the error and any existing binding stays. For
                        // example, if owner A is bound and a START for B is refused, B receives
                        // ErrorReported while A's notifications remain.
                        if (Objects.equals(ownerId, newId) && Objects.equals(serviceConfig, newConfig)) {
                            reportFailure(error);
                        } else {
                            eventBus.post(new ErrorReported(
                                    newId,
                                    SerializerFactory.format(new UiText(R.string.priv_ui_notification_permission_required, ListFactory.listOf(new Object[0])), this, TextMode.PLAIN),
                                    error
                            ));
                            String previousOwnerId = ownerId;
                            String internalActiveId = PrivilegeAdbPairingService.activeOwnerId;

                            // If the mirror names the refused owner, it is pointed back at the
                            // bound owner with this instance's own status. When nothing is bound,
                            // the mirror is cleared and the service stops.
                            if (previousOwnerId != null) {
                                if (Objects.equals(internalActiveId, newId)) {
                                    PrivilegeAdbPairingService.activeOwnerId = previousOwnerId;
                                    activeState = pendingState;
                                    activeStatusVisible = isSearching;
                                }
                            } else {
                                if (Objects.equals(internalActiveId, newId)) {
                                    PrivilegeAdbPairingService.activeOwnerId = null;
                                    activeState = null;
                                    activeStatusVisible = true;
                                }
                                stopSelf();
                            }
                        }
                        return START_NOT_STICKY;
                    }

                    mainHandler.removeCallbacks(timeoutTask);
                    String oldOwnerId = ownerId;
                    ServiceConfig oldConfig = serviceConfig;
                    
                    // A new config for a live binding means different notification ids, so the old
                    // ones are removed first: input notification, then foreground state, then the
                    // base notification.
                    if (oldOwnerId != null && !Objects.equals(oldConfig, newConfig)) {
                        new NotificationHelper(this).manager.cancel(null, oldConfig.notificationId + 1);
                        stopForeground(STOP_FOREGROUND_REMOVE);
                        new NotificationHelper(this).manager.cancel(null, oldConfig.notificationId);
                    }

                    // The old owner is told it was replaced, and the digit entry starts over for
                    // the new owner.
                    if (oldOwnerId != null && !oldOwnerId.equals(newId)) {
                        eventBus.post(new OwnerRemoved(oldOwnerId));
                        inputState = new PairingInput();
                    }

                    serviceConfig = newConfig;
                    notificationFactory = newFactory;
                    // The new binding takes its status from the static mirror when it names the same
                    // owner, so a repeated START can show the last status, such as the working text
                    // after a submit. Otherwise the binding and the mirror start in the searching state.
                    if (Objects.equals(PrivilegeAdbPairingService.activeOwnerId, newId)) {
                        pendingState = activeState;
                        isSearching = activeStatusVisible;
                    } else {
                        pendingState = null;
                        isSearching = true;
                        activeState = null;
                        activeStatusVisible = true;
                    }
                    
                    ownerId = newId;
                    PrivilegeAdbPairingService.activeOwnerId = newId;
                    activeInstance = this;

                    // Returns null when the input notification could not be posted, in which case
                    // the foreground start below is skipped.
                    notification = buildNotification();
                    break;
                }

                case "priv.kit.ui.action.STOP_ADB_PAIRING_NOTIFICATION": {
                    // StopRequested is posted before stopPairing clears ownerId, because the event
                    // needs the owner id.
                    String cancelOwnerId = ownerId;
                    if (cancelOwnerId != null) {
                        eventBus.post(new StopRequested(cancelOwnerId));
                    }
                    stopPairing();
                    break;
                }

                case "priv.kit.ui.action.REPLY_ADB_PAIRING_NOTIFICATION": {
                    Bundle results = RemoteInput.getResultsFromIntent(intent);
                    // A missing result or a missing "pairing_code" entry becomes an empty string,
                    // which submitPairingCode rejects by its length check.
                    CharSequence codeSeq = results != null ? results.getCharSequence("pairing_code") : null;
                    String raw = codeSeq != null ? codeSeq.toString() : null;
                    String code = (raw != null ? StringTrimmer.trim(raw).toString() : null);
                    if (code == null) {
                        code = "";
                    }
                    submitPairingCode(code, true);
                    break;
                }

                case "priv.kit.ui.action.ADB_PAIRING_INPUT_LEFT": {
                    if (ownerId != null && hasNotificationPermission()) {
                        PairingInput current = inputState;
                        // Adding 5 modulo 6 moves the cursor one place left with wraparound:
                        // position 0 becomes 5 and position 3 becomes 2.
                        int nextSelected = (current.selected + 5) % 6;
                        inputState = PairingInput.copyWith(current, null, nextSelected, 1);
                        postWorkingNotification();
                    }
                    break;
                }

                case "priv.kit.ui.action.ADB_PAIRING_INPUT_RIGHT": {
                    if (ownerId != null && hasNotificationPermission()) {
                        PairingInput current = inputState;
                        // Moves one place right with wraparound: position 5 becomes 0.
                        int nextSelected = (current.selected + 1) % 6;
                        inputState = PairingInput.copyWith(current, null, nextSelected, 1);
                        postWorkingNotification();
                    }
                    break;
                }

                case "priv.kit.ui.action.ADB_PAIRING_INPUT_UP": {
                    if (ownerId != null && hasNotificationPermission()) {
                        PairingInput current = inputState;
                        // The digit under the cursor is replaced using the given DigitStep, and
                        // the input notification is reposted. If permission is gone,
                        // hasNotificationPermission has already stopped pairing instead.
                        String newDigits = DigitReplacer.replaceDigit(current.digits, current.selected, new DigitStep((byte) 22));
                        inputState = PairingInput.copyWith(current, newDigits, 0, 2);
                        postWorkingNotification();
                    }
                    break;
                }

                case "priv.kit.ui.action.ADB_PAIRING_INPUT_DOWN": {
                    if (ownerId != null && hasNotificationPermission()) {
                        PairingInput current = inputState;
                        String newDigits = DigitReplacer.replaceDigit(current.digits, current.selected, new DigitStep((byte) 21));
                        inputState = PairingInput.copyWith(current, newDigits, 0, 2);
                        postWorkingNotification();
                    }
                    break;
                }

                case "priv.kit.ui.action.ADB_PAIRING_INPUT_SUBMIT": {
                    // Submits the digits built with the arrow actions, marked as not coming from
                    // the reply field.
                    submitPairingCode(inputState.digits, false);
                    break;
                }
            }
        }

        if (notification != null) {
            startForegroundWithNotification(notification);
        }
        return START_NOT_STICKY;
    }


    /**
     * A false result has side effects: ErrorReported is posted and pairing is stopped. Callers
     * must therefore abandon their work when it returns false.
     */
    public final boolean hasNotificationPermission() {
        if (PermissionChecker.isGranted(this, serviceConfig.channelId)) {
            return true;
        }
        reportFailure(ServiceStartError.NOTIFICATION_PERMISSION_REQUIRED);
        return false;
    }

    public final void reportFailure(ServiceStartError error) {
        // Ordinal 0 maps to the permission message and ordinal 1 to the notification failure
        // message. Any other ordinal only calls Logger.unexpected and returns without posting or
        // stopping.
        int ordinal = error.ordinal();
        ReportType type;
        if (ordinal != 0) {
            if (ordinal != 1) {
                Logger.unexpected();
                return;
            }
            type = ReportType.PAIRING_NOTIFICATION_FAILED;
        } else {
            type = ReportType.NOTIFICATION_PERMISSION_REQUIRED;
        }

        String currentOwnerId = ownerId;
        // The error goes only to a bound owner, but stopPairing runs either way.
        if (currentOwnerId != null) {
            eventBus.post(new ErrorReported(
                    currentOwnerId,
                    SerializerFactory.format(new UiText(type.messageResId, ListFactory.listOf(new Object[0])), this, TextMode.PLAIN),
                    error
            ));
        }
        stopPairing();
    }

    /**
     * Returns true only when the input notification was actually posted. A SecurityException from
     * notify is treated as a lost permission, which stops pairing.
     */
    public final boolean postWorkingNotification() {
        if (ownerId != null && hasNotificationPermission()) {
            try {
                Notification notification = notificationFactory.buildInputNotification(inputState);
                new NotificationHelper(this).notify(serviceConfig.notificationId + 1, notification);
                return true;
            } catch (SecurityException e) {
                reportFailure(ServiceStartError.NOTIFICATION_PERMISSION_REQUIRED);
            }
        }
        return false;
    }

    /**
     * Posts the input notification as a side effect and returns the status notification, or null
     * when no owner is bound or that posting failed.
     */
    public final Notification buildNotification() {
        if (ownerId == null || !postWorkingNotification()) {
            return null;
        }

        UiText state = pendingState;
        if (state == null) {
            state = new UiText(R.string.priv_ui_pairing_search_text, ListFactory.listOf(new Object[0]));
        }
        String text = SerializerFactory.format(state, this, TextMode.PLAIN);
        NotificationFactory factory = notificationFactory;

        // While searching, the status notification offers both stop and a free-form reply whose
        // key "pairing_code" is the one the REPLY action reads back. After a submit, only stop
        // remains.
        if (isSearching) {
            Notification.Builder builder = factory.newBuilder(factory.getString(R.string.priv_ui_pairing_working_title), text);
            String stopLabel = factory.getString(R.string.priv_ui_pairing_stop_action);
            PrivilegeAdbPairingService service = (PrivilegeAdbPairingService) factory.service;
            Intent stopIntent = new Intent(service, PrivilegeAdbPairingService.class)
                    .setAction("priv.kit.ui.action.STOP_ADB_PAIRING_NOTIFICATION");
            // Stop uses a foreground-service PendingIntent with request code 3, shared by every
            // status notification built here.
            PendingIntent stopPendingIntent = PendingIntent.getForegroundService(service, 3, stopIntent,
                    PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
            Notification.Action stopAction = new Notification.Action.Builder(null, stopLabel, stopPendingIntent).build();
            Notification.Builder withStop = builder.addAction(stopAction);

            RemoteInput input = new RemoteInput.Builder("pairing_code")
                    .setLabel(factory.getString(R.string.priv_ui_pairing_reply_label))
                    .setAllowFreeFormInput(true)
                    .build();
            Intent replyIntent = new Intent(service, PrivilegeAdbPairingService.class)
                    .setAction("priv.kit.ui.action.REPLY_ADB_PAIRING_NOTIFICATION");
            PendingIntent replyPendingIntent = PendingIntents.create(service, 1, replyIntent, true);
            String replyLabel = factory.getString(R.string.priv_ui_pairing_reply_action);
            Notification.Action.Builder replyBuilder = new Notification.Action.Builder(null, replyLabel, replyPendingIntent)
                    .addRemoteInput(input)
                    .setAllowGeneratedReplies(false);
            // On API 28 and above, ActionBuilderCompat adjusts the reply action before it is
            // built.
            if (Build.VERSION.SDK_INT >= 28) {
                ActionBuilderCompat.configureForApi28(replyBuilder);
            }
            Notification.Action replyAction = replyBuilder.build();
            Notification.Builder withReply = withStop.addAction(replyAction);

            Notification notification = withReply.build();
            // Marked ongoing and no-clear so the status notification stays visible while the
            // service is in the foreground.
            notification.flags |= Notification.FLAG_ONGOING_EVENT | Notification.FLAG_NO_CLEAR;
            return notification;
        } else {
            Notification.Builder builder = factory.newBuilder(factory.getString(R.string.priv_ui_pairing_working_title), text);
            String stopLabel = factory.getString(R.string.priv_ui_pairing_stop_action);
            PrivilegeAdbPairingService service = (PrivilegeAdbPairingService) factory.service;
            Intent stopIntent = new Intent(service, PrivilegeAdbPairingService.class)
                    .setAction("priv.kit.ui.action.STOP_ADB_PAIRING_NOTIFICATION");
            PendingIntent stopPendingIntent = PendingIntent.getForegroundService(service, 3, stopIntent,
                    PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
            Notification.Action stopAction = new Notification.Action.Builder(null, stopLabel, stopPendingIntent).build();
            Notification.Builder withStop = builder.addAction(stopAction);

            Notification notification = withStop.build();
            notification.flags |= Notification.FLAG_ONGOING_EVENT | Notification.FLAG_NO_CLEAR;
            return notification;
        }
    }

    public final void startForegroundWithNotification(Notification notification) {
        // Any Throwable from startForeground is logged and reported as FOREGROUND_SERVICE_FAILED.
        if (ownerId != null && hasNotificationPermission()) {
            try {
                startForeground(serviceConfig.notificationId, notification);
            } catch (Throwable t) {
                Log.e("PrivKitPairing", "Unable to start pairing foreground service", t);
                reportFailure(ServiceStartError.FOREGROUND_SERVICE_FAILED);
            }
        }
    }

    public final void stopPairing() {
        String oldOwnerId = ownerId;
        // ownerId is cleared first so that helpers called from here, or from events, already see
        // the service as idle.
        ownerId = null;
        mainHandler.removeCallbacks(timeoutTask);

        if (Objects.equals(activeOwnerId, oldOwnerId)) {
            activeOwnerId = null;
            activeState = null;
            activeStatusVisible = true;
        }

        // Resets status to the defaults, so a later START for a new binding begins in the
        // searching state unless the mirror says otherwise.
        pendingState = null;
        isSearching = true;

        // Removes the input notification, then the foreground state, then the status notification,
        // and finally stops the service.
        new NotificationHelper(this).manager.cancel(null, serviceConfig.notificationId + 1);
        if (activeInstance == this) {
            activeInstance = null;
        }
        if (Objects.equals(activeOwnerId, oldOwnerId)) {
            activeOwnerId = null;
            activeState = null;
            activeStatusVisible = true;
        }
        stopForeground(STOP_FOREGROUND_REMOVE);
        new NotificationHelper(this).manager.cancel(null, serviceConfig.notificationId);
        stopSelf();
    }

    public final void submitPairingCode(String code, boolean sourceReply) {
        String currentOwnerId = ownerId;
        // Every rejection returns silently with no event: no owner, no permission, a length other
        // than 6, or any character outside '0' to '9'. For example, "12345a" fails at the sixth
        // character, and "" fails the length check.
        if (currentOwnerId == null || !hasNotificationPermission()) {
            return;
        }

        if (code.length() != 6) {
            return;
        }

        for (int i = 0; i < code.length(); i++) {
            char c = code.charAt(i);
            if (c < '0' || c > '9') {
                return;
            }
        }

        if (sourceReply) {
            // The elapsed time is read but not kept.
            SystemClock.elapsedRealtime();
        }

        // The working text replaces the search text, both in the mirror (when it names this owner)
        // and in this instance's own status.
        UiText state = new UiText(R.string.priv_ui_pairing_working_text, ListFactory.listOf(new Object[0]));

        if (Objects.equals(activeOwnerId, currentOwnerId)) {
            activeState = state;
            activeStatusVisible = false;
        }

        // Builds the same stop-only status notification as buildNotification's non-searching
        // branch and puts the service in the foreground with it. The input notification is not
        // reposted here.
        if (ownerId != null && hasNotificationPermission()) {
            pendingState = state;
            isSearching = false;
            String stateText = SerializerFactory.format(state, this, TextMode.PLAIN);
            NotificationFactory factory = notificationFactory;
            Notification.Builder builder = factory.newBuilder(factory.getString(R.string.priv_ui_pairing_working_title), stateText);
            String stopLabel = factory.getString(R.string.priv_ui_pairing_stop_action);
            PrivilegeAdbPairingService service = (PrivilegeAdbPairingService) factory.service;
            Intent stopIntent = new Intent(service, PrivilegeAdbPairingService.class)
                    .setAction("priv.kit.ui.action.STOP_ADB_PAIRING_NOTIFICATION");
            PendingIntent stopPendingIntent = PendingIntent.getForegroundService(service, 3, stopIntent,
                    PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
            Notification.Action stopAction = new Notification.Action.Builder(null, stopLabel, stopPendingIntent).build();
            Notification.Builder withStop = builder.addAction(stopAction);
            Notification notification = withStop.build();
            notification.flags |= Notification.FLAG_ONGOING_EVENT | Notification.FLAG_NO_CLEAR;
            startForegroundWithNotification(notification);
        }

        // The permission check above may have stopped pairing and cleared ownerId, so the code is
        // announced only if the same owner is still bound.
        if (Objects.equals(ownerId, currentOwnerId)) {
            eventBus.post(new CodeSubmitted(currentOwnerId, code));
        }
    }
}
