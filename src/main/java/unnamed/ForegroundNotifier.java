/*
 * Builds system notifications from NotificationItem data, then posts progress notifications or
 * puts a ForegroundService in the foreground with them. buildNotification first picks a tap
 * intent: it views the APK file for progress items whose file exists, and otherwise opens
 * MainActivity with the item's URI. It then fills in title, text, flags, progress and an optional
 * stop action. startForegroundNotification checks canRunInForeground first, stops the service on
 * refusal or on a SecurityException, and records started entries in activeNotifications.
 */
package unnamed;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ServiceInfo;
import android.net.Uri;
import android.os.Build;

import androidx.core.content.FileProvider;

import java.io.File;
import java.util.LinkedHashMap;

import li.gkd.app.App;
import li.gkd.app.MainActivity;

public final class ForegroundNotifier {
    public static final ForegroundNotifier INSTANCE = new ForegroundNotifier();
    /**
     * Filled by startForegroundNotification after a successful start, keyed by the entry id
     * widened to int.
     */
    public static final LinkedHashMap activeNotifications = new LinkedHashMap<>();

    public static Notification buildNotification(NotificationItem notificationItem) {
        ProgressNotification progressNotification;
        ProgressNotification progressNotification2;
        File file;
        boolean z = notificationItem instanceof ProgressNotification;
        if (z) {
            progressNotification = (ProgressNotification) notificationItem;
        } else {
            progressNotification = null;
        }
        if (progressNotification != null) {
            file = progressNotification.apkFile;
        } else {
            file = null;
        }
        PendingIntent activity;
        // The APK branch needs a progress item whose apkFile is set and still exists on disk. A
        // missing file falls back to the generic intent.
        if (file != null && file.exists()) {
            App a = AppContext.get();
            // The item's key id is the request code, so each id gets its own PendingIntent.
            byte id = ((ProgressNotification) notificationItem).key.id;
            Intent intent = new Intent();
            intent.setComponent(ComponentHelper.toComponentName(ReflectionFactory.INSTANCE.kotlinClass(MainActivity.class)));
            intent.setFlags(268435456);
            intent.setAction("android.intent.action.VIEW");
            // Exposes the file as a content URI under the authority packageName + ".provider" and
            // tags it with the APK MIME type.
            intent.setDataAndType(FileProvider.getUriForFile(AppContext.get(), AppContext.get().getPackageName() + ".provider", file), "application/vnd.android.package-archive");
            intent.addFlags(1);
            activity = PendingIntent.getActivity(a, id, intent, 201326592);
        } else {
            App a2 = AppContext.get();
            int id2 = notificationItem.getId();
            Intent intent2 = new Intent();
            intent2.setComponent(ComponentHelper.toComponentName(ReflectionFactory.INSTANCE.kotlinClass(MainActivity.class)));
            intent2.setFlags(268435456);
            String uriString = notificationItem.getUri();
            Uri uri;
            // A null URI string leaves the intent without data, so a tap just opens MainActivity.
            if (uriString != null) {
                uri = Uri.parse(uriString);
                uri.getClass();
            } else {
                uri = null;
            }
            intent2.setData(uri);
            activity = PendingIntent.getActivity(a2, id2, intent2, 201326592);
        }
        if (z) {
            progressNotification2 = (ProgressNotification) notificationItem;
        } else {
            progressNotification2 = null;
        }
        NotificationBuilder notificationBuilder = new NotificationBuilder(AppContext.get(), notificationItem.getChannel().id);
        int iconRes = ((Number) AppContext.get().notificationIcon.getValue()).intValue();
        Notification notification = notificationBuilder.notification;
        notification.icon = iconRes;
        notificationBuilder.contentTitle = NotificationBuilder.sanitize(notificationItem.getTitle());
        notificationBuilder.contentText = NotificationBuilder.sanitize(notificationItem.getText());
        notificationBuilder.contentIntent = activity;
        notificationBuilder.flag(2, notificationItem.isOngoing());
        notificationBuilder.flag(16, notificationItem.isAutoCancel());
        if (progressNotification2 != null) {
            // An indeterminate flag takes precedence over any percentage. A non-null progress is
            // clamped to 0..100, so 130 shows as 100 and -5 as 0. When neither applies, the
            // progress fields are left untouched.
            if (progressNotification2.indeterminate) {
                notificationBuilder.progressMax = 0;
                notificationBuilder.progress = 0;
                notificationBuilder.progressIndeterminate = true;
            } else if (progressNotification2.progress != null) {
                int percent = MathUtils.clamp(progressNotification2.progress, 0, 100);
                notificationBuilder.progressMax = 100;
                notificationBuilder.progress = percent;
                notificationBuilder.progressIndeterminate = false;
            }
        }
        ComponentRef receiver = notificationItem.getReceiver();
        // With a receiver, one broadcast serves two roles: it becomes the notification's delete
        // intent and also backs the stop action button. It is limited to this app's package and
        // carries the receiver's class name under the action key, which is also used as the action
        // string.
        if (receiver != null) {
            App a3 = AppContext.get();
            int id3 = notificationItem.getId();
            LazyStorage actionKey = NotificationIntents.actionExtraKey;
            Intent intent3 = new Intent();
            LazyStorage actionKeyRef = NotificationIntents.actionExtraKey;
            intent3.setAction((String) actionKeyRef.getValue());
            intent3.putExtra((String) actionKeyRef.getValue(), ComponentUtils.toJavaClass(receiver).getName());
            intent3.setPackage(AppInfoHolder.get().packageName);
            PendingIntent deleteIntent = notification.deleteIntent = PendingIntent.getBroadcast(a3, id3, intent3, 201326592);
            String label = ResourceStrings.getString((ResourceEntry) NotificationStrings.stopActionLabel.getValue());
            NotificationActionBuilder action = new NotificationActionBuilder(label, deleteIntent);
            notificationBuilder.actions.add(action);
        }
        Notification build = notificationBuilder.build();
        build.getClass();
        return build;
    }

    public static boolean canRunInForeground(ForegroundService foregroundService) {
        try {
            // The foreground-type check runs only when DebugFlags.enabled is set, and otherwise
            // the start is allowed. When the service declares the tested type bit and
            // ForegroundPolicies.state disallows it, the start is refused.
            if (DebugFlags.enabled) {
                ServiceInfo serviceInfo = foregroundService.getPackageManager()
                        .getServiceInfo(new ComponentName(foregroundService, foregroundService.getClass()), PackageFlags.defaultFlags());
                serviceInfo.getClass();
                if ((serviceInfo.getForegroundServiceType() & 0x40000000) != 0 && !((PolicyState) ForegroundPolicies.state.getValue()).isAllowed()) {
                    return false;
                }
            }
            return true;
        } catch (Throwable th) {
            // Any failure, including the checked lookup exception, propagates unchanged.
            throw sneakyThrow(th);
        }
    }

    public static void showProgressNotification(ProgressNotification progressNotification) {
        // Posting is skipped without error when the notification policy disallows it. The key id
        // is the notification id.
        if (!((PolicyState) ForegroundPolicies.notificationState.getValue()).isAllowed()) {
            return;
        }
        App app = AppContext.get();
        new NotificationPoster(app).post(progressNotification.key.id, buildNotification(progressNotification));
    }

    /**
     * Returns true only once the service is in the foreground. On refusal or a SecurityException,
     * the service is stopped and false is returned.
     */
    public final synchronized boolean startForegroundNotification(ForegroundService foregroundService, NotificationEntry notificationEntry) {
        boolean allowed = canRunInForeground(foregroundService);
        boolean started = false;
        if (!allowed) {
            foregroundService.stopSelf();
            return false;
        }
        try {
            byte id = notificationEntry.key.id;
            Notification buildNotification = buildNotification(notificationEntry);
            boolean verbose = DebugFlags.verbose;
            int i = Build.VERSION.SDK_INT;
            // Chooses the start call by API level: one path for 34 and up, one for 29 to 33, and
            // plain startForeground below 29. All three use the same id and notification.
            if (i >= 34) {
                ForegroundCompat.startForegroundApi34(foregroundService, id, buildNotification);
            } else if (i >= 29) {
                ForegroundCompat.startForegroundApi29(foregroundService, id, buildNotification);
            } else {
                foregroundService.startForeground(id, buildNotification);
            }
            // Recorded only after the start succeeds, so a failure leaves the map unchanged. A
            // repeated id overwrites the earlier entry.
            activeNotifications.put((int) notificationEntry.key.id, notificationEntry);
            started = true;
        } catch (SecurityException e) {
            Object[] args = new Object[3];
            args[0] = "\u524d\u53f0\u670d\u52a1\u542f\u52a8\u5931\u8d25";
            canRunInForeground(foregroundService);
            Object logInstance = LogUtils.INSTANCE;
            args[1] = foregroundService.getClass().getName();
            args[2] = e;
            LogUtils.error(args, "li.gkd.app.notif.NotificationDispatcher.startForeground(NotificationDispatcher.kt:159)",
                    "NotificationDispatcher.kt");
            foregroundService.stopSelf();
        }
        return started;
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
