/*
 * Shows one web page, passed in the urlNews extra, in a WebView under a toolbar with the logo and
 * an up button, plus a banner ad. The nested client keeps every link in the same WebView and hides
 * the page behind a loading dialog while a load runs.
 */
package com.alnovel.activities;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.MenuItem;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.widget.Toolbar;

import com.alnovel.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import app.util.DialogManager;

public class WebViewActivity extends BaseActivity {

    private WebView webView;
    private AdView adView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_webview);
        webView = findViewById(R.id.webview);
        adView = findViewById(R.id.adView);
        Bundle extras = getIntent().getExtras();
        String url;
        // Without the urlNews extra, no client is set and nothing loads, but the banner and
        // toolbar are still set up.
        if (extras != null && extras.containsKey("urlNews")) {
            url = extras.getString("urlNews");
            webView.setWebViewClient(new ProgressWebViewClient(this, true));
            webView.getSettings().setJavaScriptEnabled(true);
            // Cache and history are cleared before the load, so back history starts empty.
            webView.clearCache(true);
            webView.clearHistory();
            webView.loadUrl(url);
        }

        // Replaces the base class's request with a new one for this banner.
        adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        Toolbar appBar = findViewById(R.id.app_bar);
        setSupportActionBar(appBar);
        showLogo(appBar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

    }

    public class ProgressWebViewClient extends WebViewClient {

        boolean showProgress;

        public ProgressWebViewClient(Context context, boolean showProgress) {
            this.showProgress = showProgress;
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            view.loadUrl(url);
            return true;
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            // The page stays invisible until onPageFinished restores its alpha and dismisses the
            // dialog.
            webView.setAlpha(0);
            if (showProgress) {
                DialogManager.showLoading(hostActivity);
            }
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            webView.setAlpha(1);
            if (showProgress) {
                DialogManager.dismissProgress(hostActivity);
            }
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        return super.onOptionsItemSelected(item);
    }
}
