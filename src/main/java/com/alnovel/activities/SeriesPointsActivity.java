/*
 * Shows a tournament's points table with one tab per tournament entry in the feed. onCreate takes
 * the tournament id from the intent extras and starts loadTournamentPoints, which requests the
 * points feed and, on success, hands the tournament list to setupTabs, where each tournament that
 * has teams gets a TournamentPointsFragment. On request failure ErrorHandler gets this activity as
 * its RetryAction, and execute starts the same load again. The toolbar's home button just goes
 * back.
 */
package com.alnovel.activities;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alnovel.R;
import com.alnovel.adapter.TabPagerAdapter;
import com.alnovel.fragments.TournamentPointsFragment;
import com.alnovel.model.response.tournamentpoints.Tournament;
import com.alnovel.model.response.tournamentpoints.TournamentPointsResponse;
import com.alnovel.tabs.TCITabLayout;
import com.google.android.gms.ads.AdView;

import app.api.ApiService;
import app.api.ErrorHandler;
import app.api.RetrofitProvider;
import app.callback.RetryAction;
import app.net.HttpRequest;
import app.util.AppLogger;
import app.util.DialogManager;
import app.util.UiUtils;

import java.util.ArrayList;
import java.util.Iterator;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SeriesPointsActivity extends BaseActivity implements RetryAction {
    private String tournamentId;
    @BindView(R.id.adView)
    AdView adView;
    @BindView(R.id.pointsViewpager)
    ViewPager pointsViewpager;
    @BindView(R.id.seriesTabs)
    TCITabLayout seriesTabs;

    /**
     * Opens the loading dialog, then builds a GET request with key, format, type and tournamentid
     * parameters; UiUtils.buildUrl turns it into the URL for the Retrofit call, which enqueue runs
     * asynchronously.
     */
    private void loadTournamentPoints() {
        DialogManager.showLoading(this.hostActivity);
        ApiService apiService = RetrofitProvider.getRetrofit().create(ApiService.class);
        HttpRequest httpRequest = new HttpRequest();
        httpRequest.setMethod("GET");
        httpRequest.setUrl("http://www.feed.example/cricket/getFeed");
        httpRequest.addParam("key", "YOUR_API_KEY");
        httpRequest.addParam("format", "json");
        httpRequest.addParam("type", "tournamentpoints");
        httpRequest.addParam("tournamentid", this.tournamentId);
        apiService.getTournamentPoints(UiUtils.buildUrl(httpRequest)).enqueue(new Callback<TournamentPointsResponse>() {
            @Override
            public void onResponse(Call<TournamentPointsResponse> call, Response<TournamentPointsResponse> response) {
                // Dismissed before any check so the dialog closes on every response, including
                // errors and empty bodies.
                DialogManager.dismissProgress(SeriesPointsActivity.this.hostActivity);
                // A non-2xx status or a missing body is only logged with the request URL; no tabs
                // are built and the user sees no error.
                if (!response.isSuccessful() || response.body() == null) {
                    AppLogger.logDebug("URL:::" + call.request().url());
                    return;
                }
                TournamentPointsResponse pointsResponse = response.body();
                if (pointsResponse != null && pointsResponse.getTournamentList() != null) {
                    ArrayList<Tournament> tournamentList = pointsResponse.getTournamentList();
                    if (tournamentList != null) {
                        SeriesPointsActivity.this.setupTabs(tournamentList);
                    }
                }
            }

            @Override
            public void onFailure(Call<TournamentPointsResponse> call, Throwable throwable) {
                DialogManager.dismissProgress(SeriesPointsActivity.this.hostActivity);
                // This activity is passed as the RetryAction argument; its execute implementation
                // reruns loadTournamentPoints.
                ErrorHandler.showError(SeriesPointsActivity.this, SeriesPointsActivity.this, throwable);
                AppLogger.logDebug("on Failure" + call.request().url());
                AppLogger.logWarning("Error::" + throwable);
            }
        });
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_series_points);
        ButterKnife.bind(this);
        Bundle extras = getIntent().getExtras();
        // The load starts whenever extras exist, even if the tournament id key is absent and the
        // id is null; without extras nothing is requested and the pager stays empty.
        if (extras != null) {
            this.tournamentId = extras.getString(getString(R.string.bundle_tournament_id));
            loadTournamentPoints();
        }
        Toolbar toolbar = findViewById(R.id.app_bar);
        setSupportActionBar(toolbar);
        showLogo(toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        findLogoView(toolbar);
        this.adView.loadAd(this.adRequest);
    }

    @Override
    public void execute() {
        loadTournamentPoints();
    }

    /**
     * Builds a fresh adapter on each call and skips tournaments whose team list is null or empty.
     * For example, three tournaments with 4, 0 and 4 teams give two tabs, titled with the first
     * and third titles. The page limit is then set to that count so every tab stays created.
     */
    private void setupTabs(ArrayList<Tournament> tournaments) {
        Tournament tournament;
        TabPagerAdapter tabPagerAdapter = new TabPagerAdapter(getSupportFragmentManager(), this.seriesTabs);
        Iterator<Tournament> iterator = tournaments.iterator();
        while (true) {
            if (iterator.hasNext()) {
                tournament = iterator.next();
                if (tournament.getTeamsList() != null && tournament.getTeamsList().size() > 0) {
                    tabPagerAdapter.addFragment(TournamentPointsFragment.newInstance(tournament.getTeamsList()), tournament.getTitle());
                }
            } else {
                this.pointsViewpager.setOffscreenPageLimit(tabPagerAdapter.getCount());
                this.pointsViewpager.setAdapter(tabPagerAdapter);
                this.pointsViewpager.getAdapter().notifyDataSetChanged();
                this.seriesTabs.setViewPager(this.pointsViewpager);
                return;
            }
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        // Only the toolbar's up arrow is handled here, acting as back; other items go to the base
        // class.
        if (menuItem.getItemId() != android.R.id.home) {
            return super.onOptionsItemSelected(menuItem);
        }
        onBackPressed();
        return true;
    }
}
