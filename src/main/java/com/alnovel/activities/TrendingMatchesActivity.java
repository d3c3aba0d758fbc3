/*
 * Shows one list of matches for the stored trending tournament: live, recent or coming, chosen by
 * the match-type extra read in onCreate. loadMatches sets the title and starts one of three
 * loaders. Each loader shows a loading dialog, builds a feed URL through HttpRequest and
 * UiUtils.buildUrl, and enqueues a Retrofit call whose callbacks first dismiss the dialog. A
 * successful response is walked down to its schedule's match list, given team logo resources and
 * filtered, then mapped by MatchListMapper into the list's adapter; an empty result shows the
 * no-matches image. Failures go to ErrorHandler, and execute reloads the same type.
 */
package com.alnovel.activities;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alnovel.R;
import com.alnovel.adapter.ComingMatchesAdapter;
import com.alnovel.adapter.LiveMatchAdapter;
import com.alnovel.adapter.RecentMatchAdapter;
import com.alnovel.model.response.comingmatches.ComingMatchesListResponse;
import com.alnovel.model.response.comingmatches.ComingMatchesModel;
import com.alnovel.model.response.comingmatches.Schedule;
import com.alnovel.model.response.livematches.Information;
import com.alnovel.model.response.livematches.LiveMatchesListResponse;
import com.alnovel.model.response.recentmatches.RecentMatchModel;
import com.alnovel.model.response.recentmatches.RecentMatchesListResponse;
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
import app.util.PrefsUtil;
import app.util.TeamLogoMapper;
import app.util.UiUtils;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class TrendingMatchesActivity extends BaseActivity implements RetryAction {

    /**
     * Filled by ButterKnife.bind in onCreate, so these are null until setContentView and bind have
     * run.
     */
    @BindView(R.id.appBar)
    Toolbar appBar;
    @BindView(R.id.matchesRV)
    RecyclerView matchesRV;
    @BindView(R.id.noMatchesIV)
    ImageView noMatchesIV;
    @BindView(R.id.adView)
    AdView adView;

    /**
     * Read from the bundle_match_type extra. It stays 0 when the intent has no extras, and 0
     * matches no case in loadMatches, so nothing loads.
     */
    private int matchType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Must come first: BaseActivity.onCreate builds the adRequest that the banner below loads.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_trending_matches);
        ButterKnife.bind(this);

        Bundle bundle = getIntent().getExtras();
        if(bundle != null) {
            matchType = bundle.getInt(getString(R.string.bundle_match_type));
        }
        setSupportActionBar(appBar);
        // getSupportActionBar is non-null only because setSupportActionBar ran on the line above,
        // and loadMatches relies on that too.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        matchesRV.setLayoutManager(new LinearLayoutManager(this));

        adView.loadAd(adRequest);

        loadMatches();
    }

    @Override
    public void execute() {
        loadMatches();
    }

    // 1 = live, 2 = recent, 3 = coming matches
    private void loadMatches() {
        // The title is set before the request starts. An unknown type keeps the default title and
        // loads nothing.
        switch (matchType) {
            case 1:
                getSupportActionBar().setTitle(getString(R.string.nav_item_livematches));
                loadLiveMatches();
                break;
            case 2:
                getSupportActionBar().setTitle(getString(R.string.nav_item_recentmatches));
                loadRecentMatches();
                break;
            case 3:
                getSupportActionBar().setTitle(getString(R.string.nav_item_commingmatches));
                loadComingMatches();
                break;
            default:
                break;
        }
    }

    /*
    Load coming matches from server
     */
    private void loadComingMatches() {
        // The dialog shown here is dismissed at the start of both onResponse and onFailure.
        DialogManager.showLoading(hostActivity);
        HttpRequest httpRequest = new HttpRequest();
        httpRequest.setMethod("GET");
        httpRequest.setUrl("http://www.scoresfeed.example/cricket/getFeed");
        httpRequest.addParam("key", "YOUR_FEED_API_KEY");
        httpRequest.addParam("format", "json");
        httpRequest.addParam("type", "schedule");
        httpRequest.addParam("period", "100");
        // The stored trending tournament ID, or "0" when none is stored, is sent as a query
        // parameter. The live request instead filters by it after the response.
        httpRequest.addParam("tournamentid", PrefsUtil.getString(this,getString(R.string.pref_trending_tournament_id),"0"));
        httpRequest.addParam("status", "upcoming");
        // buildUrl combines the method, base URL and parameters into the full URL that the
        // Retrofit call receives.
        String comingMatchUrl = UiUtils.buildUrl(httpRequest);
        ApiService apiService = RetrofitProvider.getRetrofit().create(ApiService.class);
        Call<ComingMatchesListResponse> call = apiService.getComingMatches(comingMatchUrl);
        call.enqueue(new Callback<ComingMatchesListResponse>() {
            @Override
            public void onResponse(Call<ComingMatchesListResponse> call, Response<ComingMatchesListResponse> response) {
                // Retrofit on Android delivers callbacks on the main thread, so views are updated
                // directly here.
                DialogManager.dismissProgress(hostActivity);
                // An unsuccessful response or a missing body leaves the screen blank, without even
                // the no-matches image.
                if (response.isSuccessful() && response.body() != null) {
                    ComingMatchesListResponse comingMatchesListResponse = response.body();
                    if (comingMatchesListResponse != null) {
                        Schedule schedule = comingMatchesListResponse.getSchedule();
                        if (schedule != null) {
                            List<ComingMatchesModel> comingMatchesList = schedule.getMatchesList();
                            if (comingMatchesList != null && comingMatchesList.size() > 0) {
                                List<ComingMatchesModel> filteredComingMatchesList = new ArrayList<>();
                                List<String> matchIds = new ArrayList<>();
                                // Deduplicates by match ID: the first entry with an ID is kept and
                                // later ones are skipped entirely, so matchIds works as a
                                // seen-list.
                                for (ComingMatchesModel comingMatchesModel : comingMatchesList) {
                                    if (!matchIds.contains(comingMatchesModel.getMatchId())) {
                                        matchIds.add(comingMatchesModel.getMatchId());
                                        // Team IDs must be numeric strings for parseInt. The
                                        // resulting ints pick logo resources through
                                        // TeamLogoMapper.
                                        int teamId1 = Integer.parseInt(comingMatchesModel.getTeamId1());
                                        int teamId2 = Integer.parseInt(comingMatchesModel.getTeamId2());
                                        comingMatchesModel.setFirstTeamIcon(TeamLogoMapper.getLogoResource(teamId1));
                                        comingMatchesModel.setSecondTeamIcon(TeamLogoMapper.getLogoResource(teamId2));
                                        // The server date comes as yyyy-MM-dd and is stored back
                                        // as dd-MM-yyyy, the form both parsers below expect once
                                        // it is joined with the GMT time.
                                        String formattedDate = DateUtils.formatDate(comingMatchesModel.getMatchDate(), "yyyy-MM-dd", "dd-MM-yyyy");
                                        comingMatchesModel.setMatchDate(formattedDate);
                                        // Converts the GMT start date and time to IST by adding
                                        // 5 h 30 min. For example, 14:00:00 becomes 19:30:00 and
                                        // is shown as "7:30 PM"; 06:45:00 GMT is shown as
                                        // "12:15 PM", and 18:30:00 GMT as 12:00 AM the next day.
                                        final SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy HH:mm:ss");
                                        sdf.setTimeZone(TimeZone.getTimeZone("GMT"));
                                        Date dateObj = null;
                                        try {
                                            // Uses the bare GMT time, because the "- GMT" suffix
                                            // is only appended further down. A parse failure is
                                            // only logged, which leaves the IST fields unset, but
                                            // the match can still pass the future check.
                                            dateObj = sdf.parse(formattedDate + " " + comingMatchesModel.getMatchGMTTime());
                                            Calendar cal = Calendar.getInstance();
                                            cal.setTime(dateObj);
                                            // These adds carry into the day, month and year
                                            // fields, which is how the IST date moves forward for
                                            // late GMT starts.
                                            cal.add(Calendar.HOUR, 5);
                                            cal.add(Calendar.MINUTE, 30);
                                            // Formatted in GMT and parsed again in the device's
                                            // zone, so the formats below show the IST wall clock.
                                            dateObj = new SimpleDateFormat("dd-MM-yyyy HH:mm:ss").parse(sdf.format(cal.getTime()));
                                            // The list text is the IST date followed by the IST
                                            // time; a 14:00:00 GMT start ends in " (7:30 PM -
                                            // IST)". The time alone is stored separately.
                                            comingMatchesModel.setiSTTimeList(new SimpleDateFormat("dd-MM-yyyy").format(dateObj) + " (" + new SimpleDateFormat("h:mm a").format(dateObj) + " - IST)");
                                            comingMatchesModel.setMatchISTTime(new SimpleDateFormat("h:mm a").format(dateObj));
                                        } catch (final ParseException e) {
                                            AppLogger.logError(e);
                                        }
                                        // The current time is formatted in GMT. It is then parsed
                                        // with the same GMT formatter as the match date and time,
                                        // so both sides are GMT instants whatever summer time the
                                        // device's zone keeps.
                                        DateFormat formatter = new SimpleDateFormat("dd-MM-yy HH:mm:ss");
                                        formatter.setTimeZone(TimeZone.getTimeZone("GMT"));
                                        String today = formatter.format(new Date());
                                        String matchDateTime = formattedDate + " " + comingMatchesModel.getMatchGMTTime();
                                        try {
                                            Date now = formatter.parse(today);
                                            Date matchStart = formatter.parse(matchDateTime);
                                            // Only strictly future matches are kept. A start equal
                                            // to the current second is dropped, as is a match
                                            // whose date or time fails to parse, because the
                                            // exception skips the add.
                                            if (now.before(matchStart)) {
                                                // The suffix goes only on kept matches, and only
                                                // after the IST conversion, which needed the bare
                                                // time.
                                                comingMatchesModel.setMatchGMTTime(comingMatchesModel.getMatchGMTTime() + "- GMT");
                                                filteredComingMatchesList.add(comingMatchesModel);
                                            }
                                        } catch (Exception e) {
                                            AppLogger.logError(e);
                                        }
                                    }
                                }
                                // The adapter gets the deduplicated, future-only list after
                                // mapping; when no match is still to come, the no-matches image
                                // shows too.
                                ComingMatchesAdapter adapter = new ComingMatchesAdapter(getApplicationContext(), MatchListMapper.mapComingMatches(filteredComingMatchesList));
                                matchesRV.setAdapter(adapter);
                                if (filteredComingMatchesList.isEmpty()) {
                                    noMatchesIV.setVisibility(View.VISIBLE);
                                }
                            } else {
                                // Reached when the schedule's list is null or empty. A null
                                // schedule shows nothing at all.
                                noMatchesIV.setVisibility(View.VISIBLE);
                            }
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<ComingMatchesListResponse> call, Throwable t) {
                DialogManager.dismissProgress(hostActivity);

                ErrorHandler.showError(TrendingMatchesActivity.this, TrendingMatchesActivity.this, t);
                AppLogger.logDebug("on Failure" + call.request().url());
            }
        });
    }

    /*
    Load live matches from server
     */

    private void loadLiveMatches() {
        DialogManager.showLoading(hostActivity);
        HttpRequest httpRequest = new HttpRequest();
        httpRequest.setMethod("GET");
        httpRequest.setUrl("http://www.scoresfeed.example/cricket/getFeed");
        httpRequest.addParam("key", "YOUR_FEED_API_KEY");
        httpRequest.addParam("format", "json");
        httpRequest.addParam("type", "schedule");
        // No tournamentid is sent for live matches, so the tournament is filtered on the client in
        // onResponse.
        httpRequest.addParam("matchtype", "tournament");
        httpRequest.addParam("period", "100");
        httpRequest.addParam("status", "live");
        String liveMatchUrl = UiUtils.buildUrl(httpRequest);
        ApiService apiService = RetrofitProvider.getRetrofit().create(ApiService.class);
        Call<LiveMatchesListResponse> call = apiService.getLiveMatches(liveMatchUrl);
        call.enqueue(new Callback<LiveMatchesListResponse>() {
            @Override
            public void onResponse(Call<LiveMatchesListResponse> call, Response<LiveMatchesListResponse> response) {
                DialogManager.dismissProgress(hostActivity);
                if (response.isSuccessful() && response.body() != null) {
                    LiveMatchesListResponse liveMatchesListResponse = response.body();
                    if (liveMatchesListResponse != null) {
                        // The live response has its own Schedule type in another package, hence
                        // the qualified name.
                        com.alnovel.model.response.livematches.Schedule schedule = liveMatchesListResponse.getSchedule();
                        if (schedule != null) {
                            List<Information> matchList = schedule.getMatchesList();
                            List<Information> filteredLiveMatchesList = new ArrayList<>();
                            if (matchList != null && matchList.size() > 0) {
                                // Read once before the loop. The default "0" applies when no
                                // trending tournament is stored.
                                String trendingTournamentId = PrefsUtil.getString(TrendingMatchesActivity.this, getString(R.string.pref_trending_tournament_id),"0");
                                for (Information information : matchList) {
                                    // Keeps matches whose tournament ID is non-empty and equal,
                                    // ignoring case, to the stored one. Unlike the other two
                                    // lists, live matches are not deduplicated.
                                    if(!TextUtils.isEmpty(information.getTournamentId())  && information.getTournamentId().equalsIgnoreCase(trendingTournamentId)){
                                        int teamId1 = Integer.parseInt(information.getTeamId1());
                                        int teamId2 = Integer.parseInt(information.getTeamId2());
                                        information.setFirstTeamIcon(TeamLogoMapper.getLogoResource(teamId1));
                                        information.setSecondTeamIcon(TeamLogoMapper.getLogoResource(teamId2));
                                        filteredLiveMatchesList.add(information);
                                    }

                                }
                                // When filtering leaves nothing, the no-matches image is shown and
                                // no adapter is set.
                                if(filteredLiveMatchesList.size() > 0){
                                    LiveMatchAdapter adapter = new LiveMatchAdapter(getApplicationContext(), MatchListMapper.mapLiveMatches(filteredLiveMatchesList));
                                    matchesRV.setAdapter(adapter);
                                }else{
                                    noMatchesIV.setVisibility(View.VISIBLE);
                                }
                            } else {
                                noMatchesIV.setVisibility(View.VISIBLE);
                            }
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<LiveMatchesListResponse> call, Throwable t) {
                DialogManager.dismissProgress(hostActivity);
                ErrorHandler.showError(TrendingMatchesActivity.this, TrendingMatchesActivity.this, t);
            }
        });
    }

    /*
    Load recent matches from server
     */
    private void loadRecentMatches() {
        DialogManager.showLoading(hostActivity);
        HttpRequest httpRequest = new HttpRequest();
        httpRequest.setMethod("GET");
        httpRequest.setUrl("http://www.scoresfeed.example/cricket/getFeed");
        httpRequest.addParam("key", "YOUR_FEED_API_KEY");
        httpRequest.addParam("format", "json");
        httpRequest.addParam("type", "schedule");
        httpRequest.addParam("period", "100");
        // Same parameters as the coming request; only the status differs.
        httpRequest.addParam("tournamentid", PrefsUtil.getString(this,getString(R.string.pref_trending_tournament_id),"0"));
        httpRequest.addParam("status", "recent");
        String recentMatchUrl = UiUtils.buildUrl(httpRequest);
        ApiService apiService = RetrofitProvider.getRetrofit().create(ApiService.class);
        Call<RecentMatchesListResponse> call = apiService.getRecentMatches(recentMatchUrl);
        call.enqueue(new Callback<RecentMatchesListResponse>() {
            @Override
            public void onResponse(Call<RecentMatchesListResponse> call, Response<RecentMatchesListResponse> response) {
                DialogManager.dismissProgress(hostActivity);
                if (response.isSuccessful() && response.body() != null) {
                    RecentMatchesListResponse recentMatchesListResponse = response.body();
                    if (recentMatchesListResponse != null) {
                        com.alnovel.model.response.recentmatches.Schedule schedule = recentMatchesListResponse.getSchedule();
                        if (schedule != null) {
                            List<RecentMatchModel> recentMatchList = schedule.getMatchesList();
                            if (recentMatchList != null && recentMatchList.size() > 0) {
                                if (schedule.getMatchesList() != null) {
                                    List<RecentMatchModel> filteredRecentMatchesList = new ArrayList<>();
                                    List<String> matchIds = new ArrayList<>();
                                    // Same first-wins deduplication by match ID as the coming
                                    // list, but with no time filter, so every distinct match is
                                    // shown.
                                    for (RecentMatchModel recentMatchModel : recentMatchList) {
                                        if (!matchIds.contains(recentMatchModel.getMatchId())) {
                                            matchIds.add(recentMatchModel.getMatchId());
                                            int teamId1 = Integer.parseInt(recentMatchModel.getTeamId1());
                                            int teamId2 = Integer.parseInt(recentMatchModel.getTeamId2());
                                            recentMatchModel.setFirstTeamIcon(TeamLogoMapper.getLogoResource(teamId1));
                                            recentMatchModel.setSecondTeamIcon(TeamLogoMapper.getLogoResource(teamId2));
                                            String formattedDate = DateUtils.formatDate(recentMatchModel.getDate(), "yyyy-MM-dd", "dd-MM-yyyy");
                                            // The reformatted date is appended to the location in
                                            // parentheses, giving "venue ( dd-MM-yyyy ) ".
                                            recentMatchModel.setLocation(recentMatchModel.getLocation() + " ( " + formattedDate + " ) ");
                                            filteredRecentMatchesList.add(recentMatchModel);
                                        }
                                    }
                                    // A non-empty server list always leaves at least one entry
                                    // after deduplication, since each first occurrence is kept, so
                                    // no empty check follows.
                                    RecentMatchAdapter adapter = new RecentMatchAdapter(getApplicationContext(), MatchListMapper.mapRecentMatches(filteredRecentMatchesList));
                                    matchesRV.setAdapter(adapter);
                                }
                            } else {
                                // Shown only for a null or empty list. A null schedule or body, or
                                // an unsuccessful response, leaves the screen blank.
                                noMatchesIV.setVisibility(View.VISIBLE);
                            }
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<RecentMatchesListResponse> call, Throwable t) {
                DialogManager.dismissProgress(hostActivity);
                ErrorHandler.showError(TrendingMatchesActivity.this, TrendingMatchesActivity.this, t);
                AppLogger.logDebug("on Failure" + call.request().url());
            }
        });
    }
}
