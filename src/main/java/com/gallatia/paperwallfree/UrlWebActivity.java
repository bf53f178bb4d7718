/*
 * In-app browser that loads the URL_LINK extra in a WebView with JavaScript and DOM storage on.
 * Every followed link stays inside the same WebView, and Back walks the page history before
 * leaving the screen.
 */
package com.gallatia.paperwallfree;

import android.os.Bundle;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.Nullable;

public class UrlWebActivity extends BaseActivity {
    public static final int INITIAL_VALUE;
    public WebView webView;

    @Override // android.app.Activity
    public final void onBackPressed() {
        // Any exception here, for example before webView is set, is swallowed, and Back then does
        // nothing.
        try {
            if (this.webView.canGoBack()) {
                this.webView.goBack();
            } else {
                super.onBackPressed();
            }
        } catch (Exception e) {
        }
    }

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_url);
        this.webView = findViewById(R.id.webView);
        WebSettings settings = this.webView.getSettings();
        settings.setCacheMode(WebSettings.LOAD_DEFAULT);
        settings.setDomStorageEnabled(true);
        settings.setAllowFileAccess(true);
        settings.setAllowContentAccess(true);
        // File access is on, but file URLs cannot read other file origins or universal origins.
        settings.setAllowFileAccessFromFileURLs(false);
        settings.setAllowUniversalAccessFromFileURLs(false);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setJavaScriptEnabled(true);
        String link = getIntent().getStringExtra("URL_LINK");
        this.webView.loadUrl(link);
        this.webView.setWebViewClient(new WebViewClient() {
            @Override // android.webkit.WebViewClient
            public final boolean shouldOverrideUrlLoading(WebView view, String url) {
                webView.loadUrl(url);
                return true;
            }
        });
    }

    static {
        INITIAL_VALUE = 0;
    }
}
