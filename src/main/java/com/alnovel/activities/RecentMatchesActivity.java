/*
 * Shows finished matches: onCreate wires the toolbar, the list, the optional drawer and the
 * banner, then loadMatches queues a Retrofit call for the recent schedule. Each answer's matches
 * are cut to the first of each match id and given team logos and a dated location. MatchListMapper
 * then adds ad rows, and a new RecentMatchAdapter replaces the list's content. A failure goes to
 * ErrorHandler with this activity as the RetryAction.
 */
package com.alnovel.activities;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alnovel.R;
import com.alnovel.adapter.RecentMatchAdapter;
import com.alnovel.fragments.FragmentDrawer;
import com.alnovel.model.response.recentmatches.RecentMatchModel;
import com.alnovel.model.response.recentmatches.RecentMatchesListResponse;
import com.alnovel.model.response.recentmatches.Schedule;
import com.google.android.gms.ads.AdView;

import app.api.ApiService;
import app.api.ErrorHandler;
import app.api.RetrofitProvider;
import app.callback.RetryAction;
import app.mapper.MatchListMapper;
import app.net.HttpRequest;
import app.util.AppLogger;
import app.util.DateUtils;
import app.util.DialogManager;
import app.util.SafeParser;
import app.util.TeamLogoMapper;
import app.util.UiUtils;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Lists the finished matches of every tournament. It also serves as the RetryAction, and execute()
 * reloads the whole list.
 */
public class RecentMatchesActivity extends BaseActivity implements FragmentDrawer.DrawerItemSelectedListener, RetryAction {

    AdView adView;
    private RecyclerView recyclerView;

    /**
     * The loading dialog is shown before queueing, and both callbacks dismiss it first. Every
     * answer builds a fresh list and adapter, so a reload replaces the rows rather than appending
     * to them.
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
        httpRequest.addParam("status", "recent");
        RetrofitProvider.getRetrofit().create(ApiService.class)
                .getRecentMatches(UiUtils.buildUrl(httpRequest))
                .enqueue(new Callback<RecentMatchesListResponse>() {
                    @Override
                    public void onResponse(Call<RecentMatchesListResponse> call, Response<RecentMatchesListResponse> response) {
                        DialogManager.dismissProgress(hostActivity);
                        // An error status or empty body ends here with no message or retry; only
                        // onFailure offers one.
                        if (!response.isSuccessful() || response.body() == null) {
                            return;
                        }
                        Schedule schedule = response.body().getSchedule();
                        if (schedule != null && schedule.getMatchesList() != null) {
                            // matches keeps the unique models in arrival order; matchIds is
                            // scanned by contains, one pass over the ids seen so far for each
                            // model.
                            List<RecentMatchModel> matches = new ArrayList<>();
                            List<String> matchIds = new ArrayList<>();
                            // As in the coming list, a repeated match id keeps only its first
                            // occurrence.
                            for (RecentMatchModel model : schedule.getMatchesList()) {
                                // contains compares with equals, so ids A, B, A give two rows, and
                                // a second null id is dropped like any other repeat; a skipped
                                // repeat gets no icons and no location change.
                                if (!matchIds.contains(model.getMatchId())) {
                                    matchIds.add(model.getMatchId());
                                    // The cast to int drops any fraction from the parsed team id,
                                    // so a parsed 12.7 is looked up as 12.
                                    model.setFirstTeamIcon(TeamLogoMapper.getLogoResource((int) SafeParser.toDouble(model.getTeamId1())));
                                    model.setSecondTeamIcon(TeamLogoMapper.getLogoResource((int) SafeParser.toDouble(model.getTeamId2())));
                                    // The date joins the location, as in the trending screen.
                                    String date = DateUtils.formatDate(model.getDate(), "yyyy-MM-dd", "dd-MM-yyyy");
                                    // The location is overwritten on the model itself, with the
                                    // date reformatted from the yyyy-MM-dd pattern to dd-MM-yyyy.
                                    // A null location turns into the text "null", and the format
                                    // leaves a space inside each bracket and one at the end.
                                    model.setLocation(model.getLocation() + " ( " + date + " ) ");
                                    matches.add(model);
                                }
                            }
                            // The mapper marks these objects and adds an ad row after every fifth
                            // match, so 10 unique matches become 12 rows.
                            recyclerView.setAdapter(new RecentMatchAdapter(getApplicationContext(), MatchListMapper.mapRecentMatches(matches)));
                        }
                    }

                    @Override
                    public void onFailure(Call<RecentMatchesListResponse> call, Throwable throwable) {
                        DialogManager.dismissProgress(hostActivity);
                        ErrorHandler.showError(RecentMatchesActivity.this, RecentMatchesActivity.this, throwable);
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
        setContentView(R.layout.activity_recent_matches);
        Toolbar toolbar = findViewById(R.id.app_bar);
        setToolbarTitle(toolbar, getString(R.string.nav_item_recentmatches));
        recyclerView = findViewById(R.id.recent_matches_list);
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

    @Override
    public void onItemSelected(View view, int position) {
        // Passes 2 with the tapped position to BaseActivity.openScreen; the live list passes 1 and
        // the rankings screen 6.
        openScreen(2, position);
    }
}
