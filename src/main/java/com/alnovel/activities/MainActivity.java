/*
 * Drives the home screen. onCreate binds the views, subscribes to the "scores" messaging topic and
 * starts an interstitial. Unless the launching intent carries extras, it also loads the banner ad,
 * checks the app version and fetches the news feed. Both network calls run through Retrofit
 * callbacks that write to the bound views, so they depend on ButterKnife.bind having run first.
 * loadNews keeps the whole feed in newsList but shows at most five items, and onClick hands that
 * full list to NewsActivity. checkAppVersion saves trending details to preferences and may show a
 * forced or optional update dialog that leads to openPlayStore.
 */
package com.alnovel.activities;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alnovel.R;
import com.alnovel.adapter.NewsAdapter;
import com.alnovel.model.response.configuration.ConfigurationResponse;
import com.alnovel.model.response.configuration.Trending;
import com.alnovel.model.response.news.NewsItem;
import com.alnovel.model.response.news.NewsResponse;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.firebase.messaging.FirebaseMessaging;

import app.api.ApiService;
import app.api.RetrofitProvider;
import app.callback.RetryAction;
import app.core.data.NewsListHelper;
import app.util.TciDialog;
import app.util.AppLogger;
import app.util.DialogManager;
import app.util.PrefsUtil;
import app.core.util.VersionHelper;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MainActivity extends BaseActivity implements
        View.OnClickListener, RetryAction,
        NewsAdapter.NewsClickListener {

    @BindView(R.id.llTrending)
    LinearLayout llTrending;
    @BindView(R.id.tvTrendingNow)
    TextView tvTrendingNow;
    @BindView(R.id.adView)
    AdView adView;
    @BindView(R.id.rvNews)
    RecyclerView rvNews;
    @BindView(R.id.tvTrendingNews)
    TextView tvTrendingNews;
    @BindView(R.id.pbNews)
    ProgressBar pbNews;
    @BindView(R.id.tvViewMore)
    TextView tvViewMore;

    /**
     * Adapter for the preview list; a new instance replaces it on every successful load.
     */
    private NewsAdapter newsAdapter;
    /**
     * Full list from the last successful feed response, after NewsListHelper.prepare has run on
     * it. It stays null until a response with a list arrives, and it is what the "view more" click
     * passes on as an extra.
     */
    private ArrayList<NewsItem> newsList;

    /**
     * Opens this app's store page through an https link first; if no activity can handle that
     * intent, it logs the error and tries again with the market: scheme.
     */
    private void openPlayStore() {
        String appPackageName = getPackageName();
        try {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName)));
        } catch (ActivityNotFoundException ex) {
            AppLogger.logError(ex);
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName)));
        }
    }

    /**
     * Fetches the feed and fills the preview list. The progress bar is hidden on both success and
     * failure; an unsuccessful response or an empty body leaves the list as it was.
     */
    private void loadNews() {
        ApiService apiService = RetrofitProvider.getRetrofit().create(ApiService.class);
        AppLogger.logVerbose("==News URL::" + "http://news.scores.example/feed/json");
        apiService.getNews("http://news.scores.example/feed/json").enqueue(new Callback<NewsResponse>() {
            @Override
            public void onResponse(Call<NewsResponse> call, Response<NewsResponse> response) {
                pbNews.setVisibility(View.GONE);
                if (response.isSuccessful()) {
                    if (response.body() == null) return;
                    NewsResponse newsResponse = response.body();
                    if (newsResponse != null) {
                        if (!TextUtils.isEmpty(newsResponse.getTitle()))
                            tvTrendingNews.setText(newsResponse.getTitle());
                        newsList = newsResponse.getNewsList();
                        if (newsList != null) {
                            // Runs on the full list before the copy is made, so the preview and
                            // the list later handed to NewsActivity hold the same prepared items.
                            NewsListHelper.prepare(newsList);
                            // Copying first keeps the subList below from being a view over
                            // newsList, which has to stay complete for NewsActivity.
                            List<NewsItem> newsItems = new ArrayList<>();
                            newsItems.addAll(newsList);
                            // Only the first five items are previewed. For example, 8 items give
                            // an adapter with items 0 to 4, make "view more" visible and leave all
                            // 8 in newsList; with 5 or fewer, the link keeps its layout
                            // visibility.
                            if (newsItems.size() > 5) {
                                newsItems = newsItems.subList(0, 5);
                                tvViewMore.setVisibility(View.VISIBLE);
                            }
                            newsAdapter = new NewsAdapter(MainActivity.this, newsItems);
                            rvNews.setAdapter(newsAdapter);
                        }
                    }

                }
            }

            @Override
            public void onFailure(Call<NewsResponse> call, Throwable t) {
                pbNews.setVisibility(View.GONE);
                AppLogger.logDebug("on Failure" + call.request().url());
            }
        });
    }

    /**
     * Sends the installed version code to the version endpoint and acts on the configuration that
     * comes back. The request is sent only when the version code is nonzero; both callbacks
     * dismiss the loading dialog.
     */
    private void checkAppVersion() {
        DialogManager.showLoading(hostActivity);
        int versionCode = VersionHelper.getVersionCode(hostActivity);
        if (versionCode != 0) {
            String url = "http://news.scores.example/version/version.php?versioncode=" + versionCode;
            ApiService apiService = RetrofitProvider.getRetrofit().create(ApiService.class);
            apiService.getConfiguration(url).enqueue(new Callback<ConfigurationResponse>() {
                @Override
                public void onResponse(Call<ConfigurationResponse> call, Response<ConfigurationResponse> response) {
                    DialogManager.dismissProgress(hostActivity);
                    if (response.isSuccessful()) {
                        if (response.body() == null) return;
                        ConfigurationResponse configurationResponse = response.body();
                        if (configurationResponse != null) {
                            try {
                                // Trending data is applied only when the flag is set and the
                                // object is present. It reveals the trending block and saves the
                                // tournament id, image URL and home logo under string-resource
                                // keys, where other screens can read them.
                                if (configurationResponse.isHasTrending()) {
                                    Trending trending = configurationResponse.getTrending();
                                    if (trending != null) {
                                        llTrending.setVisibility(View.VISIBLE);
                                        PrefsUtil.putString(MainActivity.this,
                                                getString(R.string.pref_trending_tournament_id),
                                                trending.getTournamentId());
                                        PrefsUtil.putString(MainActivity.this,
                                                getString(R.string.pref_trending_logo),
                                                trending.getTrendingImageUrl());
                                        PrefsUtil.putString(MainActivity.this,
                                                getString(R.string.pref_trending_tournament_logo),
                                                trending.getHomeScreenLogo());
                                    }
                                }
                                // Because of the else-if, a forced update takes priority over an
                                // optional one. The forced dialog's button opens the store and
                                // then finishes this activity; the optional dialog's button only
                                // opens the store.
                                if (configurationResponse.isForceUpdateRequired()) {
                                    DialogManager.showUpdateDialog(MainActivity.this, new TciDialog.OnDialogButtonClickListener() {
                                        @Override
                                        public void onClick(TciDialog dialog, View v) {
                                            if (dialog != null) {
                                                if (dialog.isShowing()) {
                                                    dialog.dismiss();

                                                }
                                            }
                                            openPlayStore();
                                            finish();
                                        }
                                    });
                                } else if (configurationResponse.isUpdateAvailable()) {
                                    DialogManager.showSkippableUpdateDialog(hostActivity, new TciDialog.OnDialogButtonClickListener() {
                                        @Override
                                        public void onClick(TciDialog dialog, View v) {
                                            if (dialog != null) {
                                                if (dialog.isShowing()) {
                                                    dialog.dismiss();

                                                }
                                            }
                                            openPlayStore();
                                        }
                                    });
                                }
                            } catch (Exception ex) {
                                // Any exception thrown while the configuration is being applied is
                                // logged here, so the callback returns normally instead of
                                // propagating it.
                                try {
                                    AppLogger.logError(ex);
                                } catch (Exception x) {
                                    AppLogger.logError(x);
                                }
                            }
                        }
                    }

                }

                @Override
                public void onFailure(Call<ConfigurationResponse> call, Throwable t) {
                    DialogManager.dismissProgress(hostActivity);
                }
            });
        }
    }

    @Override
    public void execute() {
    }

    /**
     * Opens the tapped article's URL in WebViewActivity, passed under the "urlNews" extra.
     */
    @Override
    public void onNewsClick(NewsItem selectedNews) {
        Intent i = new Intent(this, WebViewActivity.class);
        i.putExtra("urlNews", selectedNews.getUrl());
        startActivity(i);
    }

    /**
     * Maps the clicked view's id to the screen to open. Only the "view more" case adds data, which
     * is the full newsList.
     */
    @Override
    public void onClick(View v) {
        Intent intent = null;
        switch (v.getId()) {
            case R.id.btn_livematches:
                intent = new Intent(this, LiveMatchesActivity.class);
                break;
            case R.id.btn_recentmatches:
                intent = new Intent(this, RecentMatchesActivity.class);
                break;
            case R.id.btn_commingmatches:
                intent = new Intent(this, ComingMatchesActivity.class);
                break;
            case R.id.tvTrendingNow:
                intent = new Intent(this, TrendingHomeActivity.class);
                break;
            case R.id.tvViewMore:
                intent = new Intent(this, NewsActivity.class);
                intent.putExtra("newsList", newsList);
                break;
            case R.id.btn_seriesfixtures:
                intent = new Intent(this, SeriesFixturesActivity.class);
                break;
            // Ids without a case return here, so startActivity is never called with a null intent.
            default:
                return;
        }
        startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        ButterKnife.bind(this);
        FirebaseMessaging.getInstance().subscribeToTopic("scores");
        tvTrendingNow.setOnClickListener(this);
        tvViewMore.setOnClickListener(this);
        // interstitialAdBackup and adRequest are inherited fields. Here the interstitial is
        // created with the exit ad unit id, asked to load and then asked to show.
        interstitialAdBackup = new InterstitialAd(this);
        interstitialAdBackup.setAdUnitId(getExitAdUnitId());
        interstitialAdBackup.loadAd(adRequest);
        interstitialAdBackup.show();

        // If the launching intent has any extras, none of the loading below runs and onBackPressed
        // is called instead. Otherwise setupRecyclerView runs right after the two requests are
        // queued; their callbacks arrive later, so the list is already set up when an adapter is
        // attached.
        if (getIntent().getExtras() != null) {
            onBackPressed();
        } else {
            adView.loadAd(adRequest);
            checkAppVersion();
            loadNews();
            setupRecyclerView(rvNews);
        }
    }

}
