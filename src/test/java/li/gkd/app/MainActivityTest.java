package li.gkd.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.net.Uri;
import android.os.Looper;
import android.webkit.RenderProcessGoneDetail;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private final ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
    private final MainActivity activity = controller.get();
    private final WebView webView = activity.webView;
    private final WebViewClient client = shadowOf(webView).getWebViewClient();

    public static WebResourceRequest request(String url, boolean mainFrame) {
        return new WebResourceRequest() {
            public Uri getUrl() { return Uri.parse(url); }
            public boolean isForMainFrame() { return mainFrame; }
            public boolean isRedirect() { return false; }
            public boolean hasGesture() { return true; }
            public String getMethod() { return "GET"; }
            public Map<String, String> getRequestHeaders() { return Map.of(); }
        };
    }

    static final WebResourceError ERROR = new WebResourceError() {
        public int getErrorCode() { return -2; }
        public CharSequence getDescription() { return "net::ERR_FAILED"; }
    };

    @Test
    public void aMainFrameErrorIsRetriedOnceAndTheNextShowsTheBuiltInPage() {
        assertEquals(MainActivity.START_URL, shadowOf(webView).getLastLoadedUrl());
        client.onReceivedError(webView, request("file:///android_asset/www/logo.png", false), ERROR);
        client.onReceivedError(webView, request(MainActivity.START_URL, true), ERROR);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, shadowOf(webView).getReloadInvocations());
        assertNull(shadowOf(webView).getLastLoadDataWithBaseURL());

        client.onReceivedError(webView, request(MainActivity.START_URL, true), ERROR);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, shadowOf(webView).getReloadInvocations());
        assertTrue(shadowOf(webView).getLastLoadDataWithBaseURL().data.contains("页面加载失败"));
    }

    @Test
    public void aDeadRendererRecreatesTheActivityNowWhenResumedAndAtTheNextResumeWhenNot() {
        RenderProcessGoneDetail crash = new RenderProcessGoneDetail() {
            public boolean didCrash() { return true; }
            public int rendererPriorityAtExit() { return 0; }
        };
        assertTrue(client.onRenderProcessGone(webView, crash));
        shadowOf(Looper.getMainLooper()).idle();
        Activity recreated = controller.get();
        assertNotSame(activity, recreated);

        controller.pause();
        MainActivity paused = controller.get();
        shadowOf(paused.webView).getWebViewClient().onRenderProcessGone(paused.webView, crash);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(paused.recreatePending);
        assertEquals(paused, controller.get());
        controller.resume();
        shadowOf(Looper.getMainLooper()).idle();
        assertNotSame(paused, controller.get());
    }

    @Test
    public void storedFontsAreServedOnlyForFontNamesUnderLocalfont() throws Exception {
        File fonts = new File(activity.getFilesDir(), "fonts");
        fonts.mkdirs();
        Files.write(new File(fonts, "Serif.woff2").toPath(), "font".getBytes(StandardCharsets.UTF_8));
        Files.write(new File(fonts, "notes.txt").toPath(), "text".getBytes(StandardCharsets.UTF_8));

        WebResourceResponse served = client.shouldInterceptRequest(webView, request("file:///android_asset/www/localfont/Serif.woff2", false));
        assertEquals("font/woff2", served.getMimeType());
        assertEquals("font", new String(served.getData().readAllBytes(), StandardCharsets.UTF_8));
        assertNull(client.shouldInterceptRequest(webView, request("file:///android_asset/www/localfont/notes.txt", false)));
        assertNull(client.shouldInterceptRequest(webView, request("file:///android_asset/www/localfont/Missing.ttf", false)));
        assertNull(client.shouldInterceptRequest(webView, request("file:///android_asset/www/other/Serif.woff2", false)));
        assertNull(client.shouldInterceptRequest(webView, request("https://example.org/www/localfont/Serif.woff2", false)));
    }

    @Test
    public void assetPagesLoadInPlaceAndWebLinksOpenOutsideTheApp() {
        assertFalse(client.shouldOverrideUrlLoading(webView, request("file:///android_asset/www/about.html", true)));
        assertTrue(client.shouldOverrideUrlLoading(webView, request("https://example.org/help", true)));
        android.content.Intent opened = shadowOf(activity.getApplication()).getNextStartedActivity();
        assertEquals(android.content.Intent.ACTION_VIEW, opened.getAction());
        assertEquals("https://example.org/help", opened.getDataString());
        assertTrue(client.shouldOverrideUrlLoading(webView, request("intent://scan", true)));
        assertNull(shadowOf(activity.getApplication()).getNextStartedActivity());
    }
}
