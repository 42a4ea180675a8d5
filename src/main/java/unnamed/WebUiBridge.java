/*
 * The web UI's way into the app: MainActivity registers it on its WebView as the JavaScript object
 * AdShieldBridge. The page calls a method with a callback id and its arguments; the method starts
 * the call's body (a WebUiBridgeTask, StateEffectCoroutine, ResumableRequestTask or WebUiReplies
 * body) on the app's background scope and returns at once. The body hands its JSON reply back under the callback id,
 * and replyJs evaluates window.__bridgeReply(id, reply) on the page, on the WebView's thread.
 */
package unnamed;

import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import kotlin.Triple;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

import kotlin.jvm.functions.Function2;

public final class WebUiBridge implements ResultChannel {
    /** The name the page reaches the bridge by (window.AdShieldBridge). */
    public static final String NAME = "AdShieldBridge";

    /** The callback ids of the calls that have not been answered yet. */
    public static final Set<String> stateKeys = Collections.synchronizedSet(new LinkedHashSet<>());

    /** The release the last update check found, kept for the download that may follow. */
    public static volatile NewVersion cachedRelease;

    public final WebView webView;

    public WebUiBridge(WebView webView) {
        this.webView = webView;
    }

    public static void cacheRelease(NewVersion release) {
        cachedRelease = release;
    }

    /** Answers the call requestId on the page with the JSON reply. */
    public void replyJs(String requestId, String reply) {
        stateKeys.remove(requestId);
        String js = "window.__bridgeReply(" + JsonText.quote(requestId) + "," + reply + ")";
        webView.post(() -> webView.evaluateJavascript(js, null));
    }

    public void deliver(String callbackId, String json) {
        replyJs(callbackId, json);
    }

    @Override
    public void send(String requestId, String json) {
        replyJs(requestId, json);
    }

    /** Starts the call's body, a suspend lambda of (scope, continuation) of either type, on the app's background scope. */
    @SuppressWarnings("unchecked")
    private void start(String callbackId, Object body) {
        stateKeys.add(callbackId);
        SuspendFunction2 block = body instanceof SuspendFunction2 ? (SuspendFunction2) body : ((Function2<Object, Object, Object>) body)::invoke;
        CoroutineUtil.launch(AppScopes.background(), null, null, block, 3);
    }

    /** The latest release of the app, or why it could not be fetched. */
    @JavascriptInterface
    public void checkUpdate(String callbackId) {
        start(callbackId, new WebUiBridgeTask(this, callbackId, null, (byte) 17));
    }

    /** Saves a custom rule: scope "global" or an app's, ruleId negative for a new rule, appId the app's id. */
    @JavascriptInterface
    public void saveCustomRule(String callbackId, String scope, int ruleId, String content, String appId) {
        start(callbackId, new WebUiBridgeTask(new RuleRequest(scope, ruleId, content, appId), this, callbackId, null, (byte) 16));
    }

    /** Turns the custom rule ruleId of scope "global" or of the app appId on or off. */
    @JavascriptInterface
    public void switchCustomRule(String callbackId, String scope, int ruleId, String appId, boolean enable) {
        start(callbackId, WebUiReplies.switchCustomRule(this, callbackId, scope, ruleId, appId, enable));
    }

    /** Deletes the custom rule ruleId of scope "global" or of the app appId. */
    @JavascriptInterface
    public void deleteCustomRule(String callbackId, String scope, String appId, int ruleId) {
        start(callbackId, new WebUiBridgeTask(new kotlin.Triple<>(scope, appId, ruleId), this, callbackId, null, (byte) 15));
    }

    /** Sets the user's switch ("on", "off" or "follow") on global group itemId of subscription subsId. */
    @JavascriptInterface
    public void setItemOverride(String callbackId, long subsId, int itemId, String action) {
        start(callbackId, new WebUiBridgeTask(new OperationRequest(subsId, action, itemId), this, callbackId, null, (byte) 19));
    }

    /** Submits the user's feedback (type, title, the app it is about, description) as an issue. */
    @JavascriptInterface
    public void submitFeedback(String callbackId, String type, String title, String app, String description, boolean includeDiagnostics) {
        FeedbackInput input = new FeedbackInput(type, title, app, description, includeDiagnostics);
        start(callbackId, new WebUiBridgeTask(this, callbackId, input, null, (byte) 18));
    }

    /** The user's feedback issues and their replies; force skips the cached answer. */
    @JavascriptInterface
    public void loadFeedback(String callbackId, boolean force) {
        start(callbackId, WebUiReplies.loadFeedback(this, callbackId, force));
    }

    /** The engine-log report for source (empty for a manual upload). */
    @JavascriptInterface
    public void engineLog(String callbackId, String source) {
        start(callbackId, WebUiReplies.engineLog(this, callbackId, source == null || source.isEmpty() ? null : source));
    }

    /** What the feedback form shows beside the user's input: the latest skip and the issue types. */
    @JavascriptInterface
    public void feedbackContext(String callbackId) {
        start(callbackId, new StateEffectCoroutine(this, callbackId, null, (byte) 4));
    }

    /** Downloads the release the last update check found from its mirrors (one URL a line). */
    @JavascriptInterface
    public void downloadUpdate(String callbackId, String mirrors) {
        start(callbackId, WebUiReplies.downloadUpdate(this, callbackId, mirrors));
    }

    /** Downloads the font file and stores it under its file name, for the page to use as localfont/file. */
    @JavascriptInterface
    public void downloadFont(String callbackId, String id, String name, String desc, String file, long size, String sha256, String license) {
        start(callbackId, WebUiReplies.downloadFont(this, callbackId, new FontEntry(id, name, desc, file, size, sha256, license)));
    }

    /** Deletes the stored font file name. */
    @JavascriptInterface
    public void deleteFont(String callbackId, String name) {
        start(callbackId, new StateEffectCoroutine(this, callbackId, name, null));
    }

    /** Whether host:port (the server name) can be reached. */
    @JavascriptInterface
    public void checkConnection(String callbackId, String host, String name, int port, boolean tls) {
        start(callbackId, new ResumableRequestTask(new Triple(host, name, port), tls, this, callbackId, null));
    }

    /** Turns the privileged helper (ADB pairing and the Privileged Server) on or off, as the user sets it. */
    @JavascriptInterface
    public void setPrivilegeEnabled(String callbackId, boolean enabled) {
        PrivilegeSettings.setEnabled(enabled);
        replyJs(callbackId, "{\"ok\":true}");
    }

    /** Turns the debug service (the inspection server, on the port given) on or off, as the user sets it. */
    @JavascriptInterface
    public void setDebugServiceEnabled(String callbackId, int port, boolean enabled) {
        if (enabled) {
            SettingsManager.debugPort().state.set(port);
        }
        switchService(callbackId, li.gkd.app.service.DebugService.class, enabled);
    }

    /** Turns the volume-down key's snapshot capture (the main settings' volumeKeyEnabled) on or off. */
    @JavascriptInterface
    public void setVolumeKeyEnabled(String callbackId, boolean enabled) {
        SettingsManager.updateSettings(new SettingsUpdater((byte) 1, enabled));
        replyJs(callbackId, "{\"ok\":true}");
    }

    /** Turns the snapshot button (ButtonService, whose notification's tap saves a snapshot) on or off. */
    @JavascriptInterface
    public void setSnapshotButtonEnabled(String callbackId, boolean enabled) {
        switchService(callbackId, li.gkd.app.service.ButtonService.class, enabled);
    }

    /** Turns the track overlay (TrackService, which marks where a rule clicks) on or off. */
    @JavascriptInterface
    public void setTrackOverlayEnabled(String callbackId, boolean enabled) {
        switchService(callbackId, li.gkd.app.service.TrackService.class, enabled);
    }

    /** Starts or stops the app's service as the user switched it, and answers the call. */
    private void switchService(String callbackId, Class<?> service, boolean enabled) {
        android.content.Intent intent = new android.content.Intent(AppHolder.get(), service);
        if (enabled) {
            AppHolder.get().startService(intent);
        } else {
            AppHolder.get().stopService(intent);
        }
        replyJs(callbackId, "{\"ok\":true}");
    }
}
