/*
 * Shows the full news list on a screen with a navigation drawer and a banner ad. onCreate uses the
 * list passed under "newsList" when there is one; otherwise it calls loadNews, which fetches the
 * feed, prepares it with NewsListHelper and shows the filtered result. When the feed's title is
 * non-empty, it replaces the toolbar title. execute runs loadNews again, and tapping an item opens
 * the article in WebViewActivity.
 */
package com.alnovel.activities;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alnovel.R;
import com.alnovel.adapter.NewsAdapter;
import com.alnovel.fragments.FragmentDrawer;
import com.alnovel.model.response.news.NewsItem;
import com.alnovel.model.response.news.NewsResponse;
import com.google.android.gms.ads.AdView;

import app.api.ApiService;
import app.api.ErrorHandler;
import app.api.RetrofitProvider;
import app.callback.RetryAction;
import app.core.data.NewsListHelper;
import app.util.AppLogger;
import app.util.DialogManager;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class NewsActivity extends BaseActivity implements FragmentDrawer.DrawerItemSelectedListener, RetryAction, NewsAdapter.NewsClickListener {

    /**
     * Vertical linear layout for the list, created in onCreate before any adapter is attached.
     */
    LinearLayoutManager layoutManager;
    private Toolbar toolbar;
    private RecyclerView newsRecyclerView;
    private NewsAdapter adapter;
    AdView adView;
    private FragmentDrawer drawerFragment;

    /**
     * A loading dialog is shown during the request and dismissed in both callbacks. On failure,
     * ErrorHandler reports the error, with this activity passed in both of its leading arguments.
     */
    private void loadNews() {
        DialogManager.showLoading(hostActivity);
        ApiService apiService = RetrofitProvider.getRetrofit().create(ApiService.class);
        AppLogger.logVerbose("==News URL::" + "http://news.scores.example/feed/json");
        apiService.getNews("http://news.scores.example/feed/json").enqueue(new Callback<NewsResponse>() {
            @Override
            public void onResponse(Call<NewsResponse> call, Response<NewsResponse> response) {
                DialogManager.dismissProgress(hostActivity);
                if (response.isSuccessful()) {
                    if (response.body() == null) return;
                    NewsResponse newsResponse = response.body();
                    if (newsResponse != null) {
                        if (!TextUtils.isEmpty(newsResponse.getTitle())) {
                            setToolbarTitle(toolbar, newsResponse.getTitle());
                        }
                        ArrayList<NewsItem> newsItems = newsResponse.getNewsList();
                        if (newsItems != null) {
                            // Unlike the home screen preview, this screen passes the whole list
                            // through NewsListHelper.filter before showing it.
                            NewsListHelper.prepare(newsItems);
                            List<NewsItem> list = NewsListHelper.filter(newsItems);
                            adapter = new NewsAdapter(NewsActivity.this, list);
                            newsRecyclerView.setAdapter(adapter);
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<NewsResponse> call, Throwable t) {
                DialogManager.dismissProgress(hostActivity);
                ErrorHandler.showError(NewsActivity.this, NewsActivity.this, t);
                AppLogger.logDebug("on Failure" + call.request().url());
            }
        });
    }

    /**
     * Fetches the feed again; this is what runs when something holding this activity as a
     * RetryAction asks it to retry.
     */
    @Override
    public void execute() {
        loadNews();
    }

    @Override
    public void onNewsClick(NewsItem selectedNews) {
        Intent i = new Intent(this, WebViewActivity.class);
        i.putExtra("urlNews", selectedNews.getUrl());
        startActivity(i);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_news);
        toolbar = findViewById(R.id.app_bar);
        setToolbarTitle(toolbar, getString(R.string.total_cricket_news));
        layoutManager = new LinearLayoutManager(NewsActivity.this);
        newsRecyclerView = findViewById(R.id.rvNews);
        newsRecyclerView.setLayoutManager(layoutManager);

        adView = findViewById(R.id.adView);
        // The drawer fragment is looked up in the inflated layout, so activity_news must contain
        // this id; otherwise setupDrawer would be called on null.
        drawerFragment = (FragmentDrawer)
                getSupportFragmentManager().findFragmentById(R.id.fragment_navigation_drawer);
        drawerFragment.setupDrawer(
                R.id.fragment_navigation_drawer, findViewById(R.id.drawer_layout), toolbar);
        drawerFragment.setDrawerItemSelectedListener(this);

        adView.loadAd(adRequest);

        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            // A list passed in, as MainActivity does with its prepared feed, is only filtered and
            // shown, and the early return skips the request. Extras that lack "newsList" fall
            // through to loadNews.
            ArrayList<NewsItem> newsItems = (ArrayList<NewsItem>) extras.getSerializable("newsList");
            if (newsItems != null) {
                List<NewsItem> list = NewsListHelper.filter(newsItems);
                adapter = new NewsAdapter(NewsActivity.this, list);
                newsRecyclerView.setAdapter(adapter);
                return;
            }
        }
        loadNews();
    }

    @Override
    public void onItemSelected(View view, int position) {
        // Drawer selections are forwarded to openScreen, together with this screen's fixed value
        // and the chosen position.
        openScreen(7, position);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
        }
        return super.onKeyDown(keyCode, event);
    }
}
