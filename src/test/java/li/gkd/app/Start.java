package li.gkd.app;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Job;
import unnamed.AppInfoRepository;
import unnamed.AppStart;
import unnamed.RuleGroup;
import unnamed.RuleItem;
import unnamed.RuleSet;
import unnamed.ServiceLocator;
import unnamed.StorageSelection;
import unnamed.StorageSetup;
import unnamed.Subscription;
import unnamed.SubscriptionRepository;

/**
 * The program's start under Robolectric, the host here (README: "Start"): builds the App, launches
 * the activity that the manifest's launcher intent names, lets the host's WebView finish the page
 * through the activity's client, and prints what the screen holds; then waits for the start's own work
 * that App.onCreate began and prints the storage chosen, the subscriptions loaded and the installed
 * apps counted.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class Start {
    @Test
    public void start() throws Exception {
        android.app.Application app = RuntimeEnvironment.getApplication();
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        ResolveInfo resolved = app.getPackageManager().resolveActivity(launcher, 0);
        System.out.println("App: " + app.getClass().getName());
        System.out.println("Launcher activity: " + resolved.activityInfo.name);
        Class<? extends Activity> activityClass = Class.forName(resolved.activityInfo.name).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(activityClass, launcher).setup().get();

        WebView webView = findWebView(activity.getWindow().getDecorView());
        WebViewClient client = shadowOf(webView).getWebViewClient();
        String url = shadowOf(webView).getLastLoadedUrl();
        System.out.println("Visibility before the page draws: " + visibility(webView));
        // The host's WebView engine: the page exists in the assets, and the engine tells the client
        // it is drawn and finished.
        String asset = url.substring("file:///android_asset/".length());
        String page;
        try (java.io.InputStream in = activity.getAssets().open(asset)) {
            page = new String(in.readAllBytes(), java.nio.charset.StandardCharsets.UTF_8);
            System.out.println("Page: " + url + " (" + page.length() + " characters in the assets)");
        }
        client.onPageCommitVisible(webView, url);
        client.onPageFinished(webView, url);
        System.out.println("Activity: " + activity.getClass().getName() + (activity.isFinishing() ? " (finishing)" : " (up)"));
        System.out.println("WebView client: " + client.getClass().getName());
        System.out.println("WebView URL: " + url);
        System.out.println("WebView visibility: " + visibility(webView));
        // The bridge the page calls: each of its methods, whether the page names it, and one call answered on the page.
        Object bridge = shadowOf(webView).getJavascriptInterface("AdShieldBridge");
        for (java.lang.reflect.Method method : bridge.getClass().getMethods()) {
            if (method.isAnnotationPresent(android.webkit.JavascriptInterface.class)) {
                System.out.println("Bridge call " + method.getName() + (page.contains("'" + method.getName() + "'") ? ": on the page" : ": NOT on the page"));
            }
        }
        bridge.getClass().getMethod("feedbackContext", String.class).invoke(bridge, "cb1");
        System.out.println("Page answered: " + MainActivityBridgeTest.awaitReply(webView, "cb1"));

        Job start = AppStart.getJob();
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> start.join(continuation));
        StorageSelection storage = ((StorageSetup) ServiceLocator.fallbackLazy.getValue()).selection;
        System.out.println("Storage: " + storage.path + " (" + storage.reason + ")");
        Object subscriptions = SubscriptionRepository.getSubsState().getValue();
        System.out.println("Subscriptions: " + subscriptions.getClass().getSimpleName());
        for (Subscription subscription : SubscriptionRepository.snapshot().getSubscriptions().values()) {
            int rules = 0;
            for (RuleItem item : subscription.items) {
                rules += item.rules.size();
            }
            for (RuleSet ruleSet : subscription.ruleSets) {
                for (RuleGroup group : ruleSet.groups) {
                    rules += group.rules.size();
                }
            }
            System.out.println("  #" + subscription.id + " " + subscription.name + " v" + subscription.version + ": "
                    + subscription.ruleSets.size() + " apps, " + rules + " rules");
        }
        System.out.println("Installed apps: " + AppInfoRepository.snapshot().getVisible().size());
        // The rules' state the start began: the subscriptions in use with the user's configs, as matching reads them.
        for (int i = 0; i < 500 && unnamed.RuleSummary.current() == null; i++) {
            shadowOf(android.os.Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        System.out.println("Rules' state: " + unnamed.AppContainer.instance.ruleState().getValue().getClass().getSimpleName() + ", "
                + unnamed.RuleSummary.current().getEntries().size() + " subscriptions in use, "
                + unnamed.RuleRunner.INSTANCE.rulesFor(SubscriptionRepository.snapshot(), "com.example.news").size() + " rules for com.example.news");
        // The user turns the debug service on from the page, on a free port.
        int port;
        try (java.net.ServerSocket socket = new java.net.ServerSocket(0)) {
            port = socket.getLocalPort();
        }
        bridge.getClass().getMethod("setDebugServiceEnabled", String.class, int.class, boolean.class).invoke(bridge, "cb2", port, true);
        System.out.println("Page answered: " + MainActivityBridgeTest.awaitReply(webView, "cb2"));
        startServices(app);
        System.out.println("Toast: " + org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        System.out.println("GET /api/snapshots: " + request(port, "GET", "/api/snapshots", null));
        System.out.println("GET /health: " + request(port, "GET", "/health", null));
        String session = request(port, "POST", "/debug/sessions", "{}");
        System.out.println("POST /debug/sessions: " + session);
        java.util.regex.Matcher id = java.util.regex.Pattern.compile("\"id\":\"(\\d+)\"").matcher(session);
        String runs = "/debug/sessions/" + (id.find() ? id.group(1) : "0") + "/runs";
        System.out.println("POST " + runs + ": " + request(port, "POST", runs, "{\"requestId\":\"run-1\",\"payload\":\"\"}"));

        // The user enables the accessibility service in the system's settings; the host connects it.
        android.provider.Settings.Secure.putString(app.getContentResolver(), android.provider.Settings.Secure.ENABLED_ACCESSIBILITY_SERVICES,
                app.getPackageName() + "/" + li.gkd.app.service.A11yService.class.getName());
        li.gkd.app.service.A11yService a11y = Robolectric.buildService(li.gkd.app.service.A11yService.class).create().get();
        a11y.onServiceConnected();
        startServices(app);
        for (View view : ((org.robolectric.shadows.ShadowWindowManagerImpl) shadowOf((android.view.WindowManager) a11y.getSystemService(android.content.Context.WINDOW_SERVICE))).getViews()) {
            int type = ((android.view.WindowManager.LayoutParams) view.getLayoutParams()).type;
            if (type == android.view.WindowManager.LayoutParams.TYPE_ACCESSIBILITY_OVERLAY || type == android.view.WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY) {
                System.out.println("Overlay window: " + (view instanceof android.widget.TextView ? ((android.widget.TextView) view).getText() : view.getClass().getSimpleName()));
            }
        }
        for (android.app.Notification notification : shadowOf((android.app.NotificationManager) app.getSystemService(android.content.Context.NOTIFICATION_SERVICE)).getAllNotifications()) {
            System.out.println("Notification: " + notification.extras.getCharSequence(android.app.Notification.EXTRA_TITLE) + ": " + notification.extras.getCharSequence(android.app.Notification.EXTRA_TEXT));
        }
    }

    /** The host starts the services the app asked for. */
    static void startServices(android.app.Application app) throws Exception {
        for (Intent next; (next = shadowOf(app).getNextStartedService()) != null; ) {
            Class<? extends android.app.Service> type = Class.forName(next.getComponent().getClassName()).asSubclass(android.app.Service.class);
            Robolectric.buildService(type, next).create().startCommand(0, 1);
            System.out.println("Service started: " + type.getName());
        }
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    static String request(int port, String method, String path, String json) throws Exception {
        java.net.HttpURLConnection connection = (java.net.HttpURLConnection) new java.net.URL("http://localhost:" + port + path).openConnection();
        connection.setRequestMethod(method);
        if (json != null) {
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/json");
            connection.getOutputStream().write(json.getBytes(java.nio.charset.StandardCharsets.UTF_8));
        }
        int code = connection.getResponseCode();
        try (java.io.InputStream body = code < 400 ? connection.getInputStream() : connection.getErrorStream()) {
            return code + " " + new String(body.readAllBytes(), java.nio.charset.StandardCharsets.UTF_8);
        }
    }

    static WebView findWebView(View view) {
        if (view instanceof WebView) {
            return (WebView) view;
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                WebView found = findWebView(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    static String visibility(View view) {
        return view.getVisibility() == View.VISIBLE ? "VISIBLE" : view.getVisibility() == View.INVISIBLE ? "INVISIBLE" : "GONE";
    }
}
