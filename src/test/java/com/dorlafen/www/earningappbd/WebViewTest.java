/*
 * Opens the facebook and videos screens in turn and checks that each WebView last loaded the URL
 * WebView_Config gives for it. It also checks that JavaScript, form-data saving, DOM storage and
 * zoom are switched on, and that the swipe-refresh view is enabled.
 */
package com.dorlafen.www.earningappbd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.dorlafen.www.earningappbd.Facebook.WebView_Config;

import org.junit.Test;

public class WebViewTest extends AppTest {

    @Test
    public void facebookAndVideoPagesOpenOnTheirUrlWithTheConfigSwitches() throws Exception {
        String[][] pages = {{"facebook", WebView_Config.FacebookWebView()}, {"videos", WebView_Config.VideoView()}};
        for (String[] page : pages) {
            Activity screen = open(page[0]);
            WebView webView = screen.findViewById(R.id.webViewId);
            // Robolectric's ShadowWebView records the URL of the last loadUrl call without
            // fetching it, so no network is needed here.
            assertEquals(page[1], shadowOf(webView).getLastLoadedUrl());
            WebSettings settings = webView.getSettings();
            assertTrue(settings.getJavaScriptEnabled());
            assertTrue(settings.getSaveFormData());
            assertTrue(settings.getDomStorageEnabled());
            assertTrue(settings.supportZoom());
            assertTrue(screen.findViewById(R.id.swipeRefreshId).isEnabled());
        }
    }
}
