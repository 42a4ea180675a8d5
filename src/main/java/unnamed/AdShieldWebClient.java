/*
 * WebView client for the main activity. It reveals the page once content is ready, recovers when
 * the renderer dies or the main page fails to load, serves font files from app storage at an
 * asset-style URL, and decides where clicked links open. errorShown is its only mutable state: it
 * is set on the first main-frame error and never cleared here, so every later main-frame error
 * shows the static page. Recovery work is posted to the WebView as task objects that are given the
 * activity, so it runs after the current callback returns.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.webkit.RenderProcessGoneDetail;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.io.File;
import java.io.FileInputStream;
import java.util.List;

import li.gkd.app.App;
import li.gkd.app.MainActivity;

public final class AdShieldWebClient extends WebViewClient {
    public final MainActivity activity;
    public boolean errorShown;

    public AdShieldWebClient(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final void onPageCommitVisible(WebView webView, String str) {
        webView.getClass();
        // Makes the view visible as soon as the new page's content is ready to draw.
        webView.setVisibility(0);
    }

    @Override
    public final void onPageFinished(WebView webView, String str) {
        webView.getClass();
        // Also reveals the view when the page finishes. The check skips a redundant call when the
        // view is already visible.
        if (webView.getVisibility() != 0) {
            webView.setVisibility(0);
        }
    }

    @Override
    public final boolean onRenderProcessGone(WebView webView, RenderProcessGoneDetail renderProcessGoneDetail) {
        webView.getClass();
        renderProcessGoneDetail.getClass();
        try {
            // Hides the dead view. Any error here is swallowed so that logging and recovery still
            // run.
            webView.setVisibility(8);
        } catch (Throwable unused) {
        }
        StringBuilder sb = new StringBuilder("WebView renderer gone (crashed=");
        sb.append(renderProcessGoneDetail.didCrash());
        sb.append(", resumed=");
        sb.append(this.activity.resumed);
        sb.append(") → ");
        // The message shows the activity's resumed flag as it is at this moment.
        sb.append(this.activity.resumed ? "recreate now" : "defer to next resume");
        Log.w("AdShield", sb.toString());
        MainActivity mainActivity = this.activity;
        // Recovery is posted, not run inline, so it runs after this callback has returned.
        webView.post(new ActivityTask(mainActivity, (byte) 5));
        // Returning true tells WebView the renderer loss was handled, so the platform does not end
        // the app process.
        return true;
    }

    // The first main-frame error triggers one retry; later ones show a static error page.
    @Override
    public final void onReceivedError(WebView webView, WebResourceRequest webResourceRequest, WebResourceError webResourceError) {
        webView.getClass();
        webResourceRequest.getClass();
        webResourceError.getClass();
        // Errors for subresources are ignored. Only a failure of the page itself is handled.
        if (webResourceRequest.isForMainFrame()) {
            if (this.errorShown) {
                // Replaces the failed content with built-in HTML that has no base URL.
                webView.loadDataWithBaseURL((String) null, "<html><body style='background:#F2F7F3;color:#1B4332;font-family:sans-serif;padding:32px;text-align:center;'><h3>页面加载失败</h3><p>卫士界面暂时不可用，广告跳过不受影响。<br/>请完全退出后重开；若反复出现请上传日志反馈。</p></body></html>", "text/html", "utf-8", null);
                return;
            }
            // The flag is set before the retry is posted, so a second error that arrives before
            // the retry runs goes to the static page.
            this.errorShown = true;
            webView.post(new WebViewTask(this.activity, webView, (byte) 3));
        }
    }

    // Serves locally stored fonts for file:///android_asset/www/localfont/<name>.
    @Override
    public final WebResourceResponse shouldInterceptRequest(WebView webView, WebResourceRequest webResourceRequest) {
        webView.getClass();
        webResourceRequest.getClass();
        Uri url = webResourceRequest.getUrl();
        // Only file URLs under /android_asset are candidates. Anything else returns null, and
        // WebView loads it normally.
        if (!ObjectsEquality.areEqual(url.getScheme(), "file")) {
            return null;
        }
        List<String> pathSegments = url.getPathSegments();
        if (pathSegments.size() != 4 || !ObjectsEquality.areEqual(pathSegments.get(0), "android_asset") || !ObjectsEquality.areEqual(pathSegments.get(1), "www") || !ObjectsEquality.areEqual(pathSegments.get(2), "localfont")) {
            return null;
        }
        String str = pathSegments.get(3);
        str.getClass();
        String str2 = str;
        // The name is checked with FontFiles.isFontFile before any file access.
        if (!FontFiles.isFontFile(str2)) {
            return null;
        }
        // Fonts are read from a fonts folder in the app's internal files directory. mkdirs creates
        // the folder if needed and reports failure by returning false, not by throwing.
        File file = new File(AppHolder.get().getFilesDir(), "fonts");
        file.mkdirs();
        File file2 = new File(file, str2);
        // A missing file, or a directory with that name, yields null, leaving the request to
        // WebView.
        if (!file2.isFile()) {
            return null;
        }
        try {
            // WebView reads the response from this stream. The encoding is null and the MIME type
            // comes from the file name. If opening the file fails, null is returned.
            return new WebResourceResponse(FontFiles.mimeType(str2), null, new FileInputStream(file2));
        } catch (Throwable unused) {
            return null;
        }
    }

    // Asset pages load in place; web links open outside the app.
    @Override
    public final boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest webResourceRequest) {
        webView.getClass();
        webResourceRequest.getClass();
        String obj = webResourceRequest.getUrl().toString();
        obj.getClass();
        // Returning false for asset URLs lets the WebView navigate to them itself.
        if (StringUtils.startsWith(obj, "file:///android_asset/", false)) {
            return false;
        }
        // http and https links are opened outside the app with a VIEW intent started from the
        // application context. Any failure, such as no app able to handle the link, is swallowed.
        if (StringUtils.startsWith(obj, "http://", false) || StringUtils.startsWith(obj, "https://", false)) {
            try {
                App app = AppHolder.get();
                Intent intent = new Intent("android.intent.action.VIEW", webResourceRequest.getUrl());
                intent.addFlags(268435456);
                intent.getClass();
                ObjectsEquality.startActivity(app, intent, "li.gkd.app.MainActivity.onCreate.shouldOverrideUrlLoading(MainActivity.kt:362)");
            } catch (Throwable unused) {
            }
        }
        // Every URL that is not an asset URL, including other schemes, is kept from loading in the
        // WebView.
        return true;
    }
}
