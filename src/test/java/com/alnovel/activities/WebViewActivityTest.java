/*
 * Checks the article screen. It loads the urlNews extra with JavaScript on, shows a loading dialog
 * from page start to page finish, and loads followed links in its own WebView. The second test
 * picks drawer item 8 on the news screen and expects it to open the privacy page and finish.
 */
package com.alnovel.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.alnovel.R;
import com.alnovel.TestDevice;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class WebViewActivityTest {

    @After
    public void stopFeed() {
        TestDevice.stop();
    }

    @Test
    public void loadsTheArticleWithJavaScriptAndKeepsLinksInside() {
        Intent intent = new Intent().setClassName("com.alnovel", WebViewActivity.class.getName())
                .putExtra("urlNews", "http://news.scores.example/news/1.html");
        WebViewActivity activity = Robolectric.buildActivity(WebViewActivity.class, intent).setup().get();
        WebView webView = activity.findViewById(R.id.webview);

        assertEquals("http://news.scores.example/news/1.html", shadowOf(webView).getLastLoadedUrl());
        assertTrue(webView.getSettings().getJavaScriptEnabled());
        WebViewClient client = shadowOf(webView).getWebViewClient();
        // The client's callbacks are called by hand, as a WebView would call them while loading.
        client.onPageStarted(webView, "http://news.scores.example/news/2.html", null);
        Dialog loading = ShadowDialog.getLatestDialog();
        assertTrue(loading.isShowing());
        // true means the screen handles the link itself, loading it in the same WebView.
        assertTrue(client.shouldOverrideUrlLoading(webView, "http://news.scores.example/news/2.html"));
        assertEquals("http://news.scores.example/news/2.html", shadowOf(webView).getLastLoadedUrl());
        client.onPageFinished(webView, "http://news.scores.example/news/2.html");
        assertFalse(loading.isShowing());
    }

    @Test
    public void drawersPrivacyPolicyItemOpensIt() throws Exception {
        TestDevice.offline();
        NewsActivity news = Robolectric.buildActivity(NewsActivity.class,
                new Intent().setClassName("com.alnovel", NewsActivity.class.getName())).setup().get();
        // Position 8 is Privacy Policy, the ninth row of the drawer's list.
        news.onItemSelected(null, 8);

        Intent page = Screens.started();
        assertEquals(WebViewActivity.class.getName(), page.getComponent().getClassName());
        assertEquals("http://news.scoresfeed.example/privacy-policy/", page.getStringExtra("urlNews"));
        // The news screen finishes once it has started the page.
        assertTrue(news.isFinishing());
    }
}
