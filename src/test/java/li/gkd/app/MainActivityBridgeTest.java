package li.gkd.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.webkit.WebView;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import unnamed.WebUiBridge;

/** The web UI's bridge: the page calls the object MainActivity registers, and the reply is evaluated on the page. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityBridgeTest {
    /** Waits for the reply to callbackId to be evaluated on the page and gives the script. */
    static String awaitReply(WebView webView, String callbackId) throws InterruptedException {
        for (int i = 0; i < 1000; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            String js = shadowOf(webView).getLastEvaluatedJavascript();
            if (js != null && js.contains("\"" + callbackId + "\"")) {
                return js;
            }
            Thread.sleep(10);
        }
        throw new AssertionError("no reply to " + callbackId);
    }

    @Test
    public void aBridgeCallIsAnsweredOnThePage() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        File fonts = new File(activity.getFilesDir(), "fonts");
        assertTrue(fonts.mkdirs());
        File font = new File(fonts, "Serif.ttf");
        Files.write(font.toPath(), new byte[]{1, 2, 3});

        WebUiBridge bridge = (WebUiBridge) shadowOf(activity.webView).getJavascriptInterface(WebUiBridge.NAME);
        bridge.deleteFont("cb1", "Serif.ttf");

        assertEquals("window.__bridgeReply(\"cb1\",{\"ok\":true})", awaitReply(activity.webView, "cb1"));
        assertFalse(font.exists());
    }
}
