/*
 * The main screen: a WebView showing the web UI from the app's assets, with AdShieldWebClient as its
 * client. The view starts hidden and the client reveals it once the page can draw. When the
 * renderer dies the client posts a recovery task: it recreates the activity at once if it is
 * resumed, or at its next resume otherwise. A first failed load is retried once. The page reaches
 * the app through the WebUiBridge registered on the view as its JavaScript interface.
 */
package li.gkd.app;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;

import unnamed.AdShieldWebClient;
import unnamed.WebUiBridge;

public class MainActivity extends Activity {
    public static final String START_URL = "file:///android_asset/www/index.html";

    /** True between onResume and onPause. */
    public boolean resumed;
    /** Set when the renderer died while paused, so the next resume recreates the activity. */
    public boolean recreatePending;
    public WebView webView;
    public WebUiBridge bridge;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        webView = new WebView(this);
        webView.setVisibility(View.INVISIBLE);
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setAllowFileAccess(true);
        webView.setWebViewClient(new AdShieldWebClient(this));
        bridge = new WebUiBridge(webView);
        webView.addJavascriptInterface(bridge, WebUiBridge.NAME);
        setContentView(webView);
        webView.loadUrl(START_URL);
    }

    @Override
    protected void onResume() {
        super.onResume();
        resumed = true;
        if (recreatePending) {
            recreatePending = false;
            recreate();
        }
    }

    @Override
    protected void onPause() {
        resumed = false;
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        webView.destroy();
        super.onDestroy();
    }
}
