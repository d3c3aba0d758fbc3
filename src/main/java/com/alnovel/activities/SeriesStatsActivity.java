package com.alnovel.activities;

import android.os.Bundle;
import android.view.MenuItem;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alnovel.R;
import com.alnovel.adapter.TabPagerAdapter;
import com.alnovel.fragments.SeriesStatFragment;
import com.alnovel.model.response.seriesfixturedetails.Match;
import com.alnovel.model.response.seriesfixturedetails.Schedule;
import com.alnovel.model.response.seriesfixturedetails.SeriesFixtureDetailsResponse;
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

/**
 * Shows a tournament's statistics split by match type. onCreate reads the tournament id from the
 * intent and calls loadSchedule only when the id is present. loadSchedule fetches the tournament's
 * schedule, sets the title from the first match and turns the distinct match types into tabs. Each
 * tab is a SeriesStatFragment given its type and the same tournament id. On request failure
 * ErrorHandler receives this activity as the RetryAction, whose execute runs loadSchedule again.
 */
public class SeriesStatsActivity extends BaseActivity implements RetryAction {
    private String tournamentId;
    @BindView(R.id.adView)
    AdView adView;
    @BindView(R.id.matchTypeTabs)
    TCITabLayout matchTypeTabs;
    @BindView(R.id.matchTypeViewpager)
    ViewPager matchTypeViewpager;
    @BindView(R.id.titleTV)
    TextView titleTV;

    /**
     * Uses the alternate Retrofit instance and asks for the schedule feed with period 100 and
     * status all for this tournament. The loading dialog opened first is closed in both callbacks.
     */
    private void loadSchedule() {
        DialogManager.showLoading(this.hostActivity);
        ApiService apiService = RetrofitProvider.getAltRetrofit().create(ApiService.class);
        HttpRequest httpRequest = new HttpRequest();
        httpRequest.setMethod("GET");
        httpRequest.setUrl("http://www.feed.example/cricket/getFeed");
        httpRequest.addParam("key", "YOUR_API_KEY");
        httpRequest.addParam("format", "json");
        httpRequest.addParam("type", "schedule");
        httpRequest.addParam("period", "100");
        httpRequest.addParam("tournamentid", this.tournamentId);
        httpRequest.addParam("status", "all");
        apiService.getSeriesFixtureDetails(UiUtils.buildUrl(httpRequest)).enqueue(new Callback<SeriesFixtureDetailsResponse>() {
            @Override
            public void onResponse(Call<SeriesFixtureDetailsResponse> call, Response<SeriesFixtureDetailsResponse> response) {
                // Closed up front so it goes away whatever the response holds. A failed status, a
                // null body or an empty match list leaves the title and tabs unset without any
                // message.
                DialogManager.dismissProgress(SeriesStatsActivity.this.hostActivity);
                if (response.isSuccessful() && response.body() != null) {
                    SeriesFixtureDetailsResponse detailsResponse = response.body();
                    if (detailsResponse != null) {
                        Schedule schedule = detailsResponse.getSchedule();
                        if (schedule != null && schedule.getMatchesList() != null && !schedule.getMatchesList().isEmpty()) {
                            // Collect the distinct match types, each becomes one tab.
                            ArrayList<String> types = new ArrayList<>();
                            // The title is taken from the first match's tournament name alone; the
                            // other matches are not checked for it.
                            SeriesStatsActivity.this.titleTV.setText(schedule.getMatchesList().get(0).getTournamentName());
                            // Types keep first-seen order: matches typed ODI, T20, ODI, Test give
                            // tabs ODI, T20, Test. contains compares with equals, so types that
                            // differ only in case become separate tabs.
                            for (Match match : schedule.getMatchesList()) {
                                if (!types.contains(match.getType())) {
                                    types.add(match.getType());
                                }
                            }
                            SeriesStatsActivity.this.setupTabs(types);
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<SeriesFixtureDetailsResponse> call, Throwable throwable) {
                DialogManager.dismissProgress(SeriesStatsActivity.this.hostActivity);
                ErrorHandler.showError(SeriesStatsActivity.this, SeriesStatsActivity.this, throwable);
                AppLogger.logDebug("on Failure" + call.request().url());
            }
        });
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_series_stats);
        ButterKnife.bind(this);
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            this.tournamentId = extras.getString(getString(R.string.bundle_tournament_id));
            // A missing id skips the request, but the toolbar and ad are still set up, leaving an
            // empty pager.
            if (this.tournamentId != null) {
                loadSchedule();
            }
        }
        Toolbar toolbar = findViewById(R.id.app_bar);
        showLogo(toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        findLogoView(toolbar);
        this.adView.loadAd(this.adRequest);
    }

    @Override
    public void execute() {
        loadSchedule();
    }

    /**
     * Adds one fragment per type in list order and titles each tab with its type string; the page
     * limit equals the tab count so all tabs are created up front. loadSchedule calls this only
     * after finding at least one match, so the list it passes is never empty.
     */
    private void setupTabs(ArrayList<String> types) {
        TabPagerAdapter tabPagerAdapter = new TabPagerAdapter(getSupportFragmentManager(), this.matchTypeTabs);
        Iterator<String> iterator = types.iterator();
        while (iterator.hasNext()) {
            String type = iterator.next();
            tabPagerAdapter.addFragment(SeriesStatFragment.newInstance(type, this.tournamentId), type);
        }
        this.matchTypeViewpager.setOffscreenPageLimit(tabPagerAdapter.getCount());
        this.matchTypeViewpager.setAdapter(tabPagerAdapter);
        this.matchTypeViewpager.getAdapter().notifyDataSetChanged();
        this.matchTypeTabs.setViewPager(this.matchTypeViewpager);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        // Only the up arrow is handled, as back; anything else goes to the base class.
        if (menuItem.getItemId() != android.R.id.home) {
            return super.onOptionsItemSelected(menuItem);
        }
        onBackPressed();
        return true;
    }
}
