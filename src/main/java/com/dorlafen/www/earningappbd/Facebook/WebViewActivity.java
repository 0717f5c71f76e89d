/*
 * Opens one web page in a WebView whose settings all come from WebView_Config, and the "pageKey"
 * extra chooses the page. Swipe-to-refresh reloads the current page, and WebView_Config decides
 * whether the swipe is enabled.
 */
package com.dorlafen.www.earningappbd.Facebook;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AppCompatActivity;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.dorlafen.www.earningappbd.R;

/** The Facebook group or the video channel, as the start asks, with WebView_Config's switches **/
public class WebViewActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_view);
        final WebView webView = findViewById(R.id.webViewId);
        final SwipeRefreshLayout swipeRefresh = findViewById(R.id.swipeRefreshId);

        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(WebView_Config.JavaScriptEnable());
        settings.setSavePassword(WebView_Config.SavePassword());
        settings.setSaveFormData(WebView_Config.SaveFormData());
        settings.setDomStorageEnabled(WebView_Config.DomStorageEnabled());
        settings.setSupportZoom(WebView_Config.SupportZoom());

        swipeRefresh.setEnabled(WebView_Config.SwipRefreshing());
        swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                webView.reload();
                // The spinner is cleared as soon as the reload is requested, not when the page
                // finishes, so it only flashes.
                swipeRefresh.setRefreshing(false);
            }
        });

        // A plain WebViewClient keeps link navigation inside this WebView instead of handing it to
        // a browser app.
        webView.setWebViewClient(new WebViewClient());
        // Only the exact extra "videos" picks the video page. "facebook", any other value, or no
        // extra at all loads the group page, and the constant-first equals keeps a missing extra
        // from throwing.
        if ("videos".equals(getIntent().getStringExtra("pageKey"))) {
            webView.loadUrl(WebView_Config.VideoView());
        } else {
            webView.loadUrl(WebView_Config.FacebookWebView());
        }
    }
}
