/*
 * Work on the main activity's WebView posted by AdShieldWebClient. Kind 3 retries the page after
 * its first main-frame load error.
 */
package unnamed;

import android.webkit.WebView;

import li.gkd.app.MainActivity;

public final class WebViewTask implements Runnable {
    public final MainActivity activity;
    public final WebView webView;
    public final byte kind;

    public WebViewTask(MainActivity activity, WebView webView, byte kind) {
        this.activity = activity;
        this.webView = webView;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 3:
                webView.reload();
                break;
            default:
                throw new IllegalStateException("unknown web view task " + kind);
        }
    }
}
