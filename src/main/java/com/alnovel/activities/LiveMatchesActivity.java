/*
 * Shows live matches: onCreate wires the toolbar, the list, the optional drawer and the banner,
 * then loadMatches queues a Retrofit call for the live schedule. On success each match gets logo
 * resources looked up from its two team ids, MatchListMapper adds ad rows, and a new
 * LiveMatchAdapter replaces the list's content. Any failure goes to ErrorHandler with this
 * activity as the RetryAction.
 */
package com.alnovel.activities;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alnovel.R;
import com.alnovel.adapter.LiveMatchAdapter;
import com.alnovel.fragments.FragmentDrawer;
import com.alnovel.model.response.livematches.Information;
import com.alnovel.model.response.livematches.LiveMatchesListResponse;
import com.alnovel.model.response.livematches.Schedule;
import com.google.android.gms.ads.AdView;

import app.api.ApiService;
import app.api.ErrorHandler;
import app.api.RetrofitProvider;
import app.callback.RetryAction;
import app.mapper.MatchListMapper;
import app.net.HttpRequest;
import app.util.AppLogger;
import app.util.DialogManager;
import app.util.SafeParser;
import app.util.TeamLogoMapper;
import app.util.UiUtils;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Lists the live matches of every tournament. It also serves as the RetryAction, and execute()
 * reloads the whole list.
 */
public class LiveMatchesActivity extends BaseActivity implements FragmentDrawer.DrawerItemSelectedListener, RetryAction {

    AdView adView;
    private RecyclerView recyclerView;

    /**
     * The loading dialog is shown before the call is queued, and both callbacks dismiss it first.
     * Each answer builds a new adapter, so a reload replaces the list instead of adding to it.
     */
    private void loadMatches() {
        DialogManager.showLoading(hostActivity);
        HttpRequest httpRequest = new HttpRequest();
        httpRequest.setMethod("GET");
        httpRequest.setUrl("http://www.scores.example/cricket/getFeed");
        httpRequest.addParam("key", "YOUR_API_KEY");
        httpRequest.addParam("format", "json");
        httpRequest.addParam("type", "schedule");
        httpRequest.addParam("period", "100");
        httpRequest.addParam("status", "live");
        // The string UiUtils.buildUrl makes from the request is passed to getLiveMatches; enqueue
        // runs the call off the main thread, and Retrofit on Android delivers the callbacks on the
        // main thread, where the views may be touched.
        RetrofitProvider.getRetrofit().create(ApiService.class)
                .getLiveMatches(UiUtils.buildUrl(httpRequest))
                .enqueue(new Callback<LiveMatchesListResponse>() {
                    @Override
                    public void onResponse(Call<LiveMatchesListResponse> call, Response<LiveMatchesListResponse> response) {
                        DialogManager.dismissProgress(hostActivity);
                        // An error status or empty body ends here with no message or retry; only
                        // onFailure offers one.
                        if (!response.isSuccessful() || response.body() == null) {
                            return;
                        }
                        Schedule schedule = response.body().getSchedule();
                        // A missing schedule or match list also leaves the current adapter in
                        // place, or no adapter on the first load.
                        if (schedule != null && schedule.getMatchesList() != null) {
                            List<Information> matches = schedule.getMatchesList();
                            for (Information information : matches) {
                                information.setFirstTeamIcon(TeamLogoMapper.getLogoResource((int) SafeParser.toDouble(information.getTeamId1())));
                                information.setSecondTeamIcon(TeamLogoMapper.getLogoResource((int) SafeParser.toDouble(information.getTeamId2())));
                            }
                            // The mapper marks these same objects and returns a new list with an
                            // ad row after every fifth match, so 7 live matches become 8 rows.
                            recyclerView.setAdapter(new LiveMatchAdapter(getApplicationContext(), MatchListMapper.mapLiveMatches(matches)));
                        }
                    }

                    @Override
                    public void onFailure(Call<LiveMatchesListResponse> call, Throwable throwable) {
                        DialogManager.dismissProgress(hostActivity);
                        ErrorHandler.showError(LiveMatchesActivity.this, LiveMatchesActivity.this, throwable);
                        AppLogger.logDebug("on Failure" + call.request().url());
                    }
                });
    }

    @Override
    public void execute() {
        loadMatches();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_live_matches);
        Toolbar toolbar = findViewById(R.id.app_bar);
        setToolbarTitle(toolbar, getString(R.string.nav_item_livematches));
        recyclerView = findViewById(R.id.live_matches_list);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adView = findViewById(R.id.adView);

        final FragmentDrawer drawerFragment = (FragmentDrawer) getSupportFragmentManager().findFragmentById(R.id.fragment_navigation_drawer);
        if (drawerFragment != null) {
            drawerFragment.setupDrawer(R.id.fragment_navigation_drawer, findViewById(R.id.drawer_layout), toolbar);
            drawerFragment.setDrawerItemSelectedListener(this);
        }
        adView.loadAd(adRequest);
        loadMatches();
    }

    /**
     * Drawer taps go to BaseActivity.openScreen with 1 and the tapped position; the recent list
     * passes 2 and the rankings screen 6.
     */
    @Override
    public void onItemSelected(View view, int position) {
        openScreen(1, position);
    }
}
