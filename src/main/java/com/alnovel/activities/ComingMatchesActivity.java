/*
 * Fetches the upcoming match schedule and lists it in a RecyclerView. loadMatches builds the
 * request URL and sends it through Retrofit. Its callback drops repeated match ids, attaches team
 * logos and adds IST display times. It keeps only matches whose GMT start is still ahead, then
 * hands the mapped list to a new adapter. onCreate must set up recyclerView before the first load
 * because the callback writes to it, and execute() lets the error path rerun the same load.
 */
package com.alnovel.activities;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alnovel.R;
import com.alnovel.adapter.ComingMatchesAdapter;
import com.alnovel.fragments.FragmentDrawer;
import com.alnovel.model.response.comingmatches.ComingMatchesListResponse;
import com.alnovel.model.response.comingmatches.ComingMatchesModel;
import com.alnovel.model.response.comingmatches.Schedule;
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

public class ComingMatchesActivity extends BaseActivity implements FragmentDrawer.DrawerItemSelectedListener, RetryAction {

    AdView adView;
    /**
     * Replaced, not updated, on every successful load.
     */
    private ComingMatchesAdapter adapter;
    private RecyclerView recyclerView;

    /**
     * Shows the loading dialog, which both callback paths dismiss; each call builds a fresh
     * request, so a retry repeats the whole fetch.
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
        httpRequest.addParam("status", "upcoming");
        // The parameters above are folded into one URL string here, and that full URL is what the
        // Retrofit call receives.
        String url = UiUtils.buildUrl(httpRequest);
        RetrofitProvider.getRetrofit().create(ApiService.class)
                .getComingMatches(url)
                .enqueue(new Callback<ComingMatchesListResponse>() {
                    @Override
                    public void onResponse(Call<ComingMatchesListResponse> call, Response<ComingMatchesListResponse> response) {
                        DialogManager.dismissProgress(hostActivity);
                        // An error status or empty body only closes the dialog: no message is
                        // shown and the list on screen stays as it was.
                        if (!response.isSuccessful() || response.body() == null) {
                            return;
                        }

                        Schedule schedule = response.body().getSchedule();
                        if (schedule != null) {
                            List<ComingMatchesModel> comingMatchesModels = schedule.getMatchesList();
                            List<ComingMatchesModel> upcomingMatchesList = new ArrayList<>();

                            if (comingMatchesModels != null) {
                                // Ids already handled. A later entry with the same id is skipped
                                // whole, so only the first copy is shown. contains scans the list,
                                // so the cost grows with the square of the match count.
                                ArrayList<String> matchIds = new ArrayList<>();
                                for (ComingMatchesModel aComingMatchesModel : comingMatchesModels) {


                                    if (!matchIds.contains(aComingMatchesModel.getMatchId())) {
                                        matchIds.add(aComingMatchesModel.getMatchId());

                                        // The team id text is turned into a double by SafeParser
                                        // and the cast truncates it toward zero, so a value of
                                        // 12.7 would look up logo 12.
                                        int firstTeamCode = (int) SafeParser.toDouble(aComingMatchesModel.getTeamId1());
                                        int secondTeamCode = (int) SafeParser.toDouble(aComingMatchesModel.getTeamId2());

                                        aComingMatchesModel.setFirstTeamIcon(TeamLogoMapper.getLogoResource(firstTeamCode));
                                        aComingMatchesModel.setSecondTeamIcon(TeamLogoMapper.getLogoResource(secondTeamCode));

                                        // The new dd-MM-yyyy text replaces the model's date, and
                                        // both time calculations below parse that format, so this
                                        // step must come first.
                                        String matchDate = DateUtils.formatDate(aComingMatchesModel.getMatchDate(), "yyyy-MM-dd", "dd-MM-yyyy");
                                        aComingMatchesModel.setMatchDate(matchDate);

                                        //match gmttime convert to ist time
                                        DateFormat dateFormat = new SimpleDateFormat("dd-MM-yyyy HH:mm:ss");
                                        dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
                                        Date gmtDate;
                                        // Adds the fixed +5:30 offset to the GMT date and time. For
                                        // example, 20:00:00 on 20-01-2029 becomes 1:30 AM on 21-01-2029.
                                        try {
                                            gmtDate = dateFormat.parse(matchDate + " " + aComingMatchesModel.getMatchGMTTime());
                                            Calendar istCalendar = Calendar.getInstance();
                                            istCalendar.setTime(gmtDate);
                                            istCalendar.add(Calendar.HOUR, 5);
                                            istCalendar.add(Calendar.MINUTE, 30);

                                            // Formatted in GMT and parsed again in the device's
                                            // zone, so the formats below show the IST wall clock.
                                            Date newDate = new SimpleDateFormat("dd-MM-yyyy HH:mm:ss").parse(dateFormat.format(istCalendar.getTime()));

                                            // h runs from 1 to 12. For example, 13:15 renders as
                                            // 1:15 PM and 00:45 as 12:45 AM.
                                            aComingMatchesModel.setiSTTimeList(new SimpleDateFormat("dd-MM-yyyy").format(newDate) + " (" + new SimpleDateFormat("h:mm a").format(newDate) + " - IST)");
                                            aComingMatchesModel.setMatchISTTime(new SimpleDateFormat("h:mm a").format(newDate));
                                        } catch (ParseException e) {
                                            // A bad date or time leaves the IST fields unset, but
                                            // the match still goes through the upcoming check
                                            // below.
                                            AppLogger.logError(e);
                                        }

                                        //Condition for display upcoming matches.
                                        DateFormat utcFormat = new SimpleDateFormat("dd-MM-yy HH:mm:ss");
                                        utcFormat.setTimeZone(TimeZone.getTimeZone("GMT"));

                                        // Now is printed with a two-digit year and parsed back,
                                        // which drops the milliseconds, so the comparison works to
                                        // the second.
                                        String nowDateGMT = utcFormat.format(new Date());

                                        SimpleDateFormat sf = new SimpleDateFormat("dd-MM-yy HH:mm:ss");
                                        // Both sides are GMT clock readings, so they are read in
                                        // GMT, whatever summer time the device's zone keeps.
                                        sf.setTimeZone(TimeZone.getTimeZone("GMT"));
                                        // The match date keeps four year digits; a yy pattern
                                        // reads a year longer than two digits literally, so
                                        // 20-01-2029 stays in 2029.
                                        String matchDateTime = matchDate + " " + aComingMatchesModel.getMatchGMTTime();

                                        try {
                                            Date d1 = sf.parse(nowDateGMT);
                                            Date d2 = sf.parse(matchDateTime);

                                            // Strictly before: a match starting in this very
                                            // second is not listed.
                                            if (d1.before(d2)) {
                                                // The suffix is appended without a leading space, so
                                                // 14:00:00 becomes 14:00:00- GMT, and the model
                                                // itself is changed.
                                                aComingMatchesModel.setMatchGMTTime(aComingMatchesModel.getMatchGMTTime() + "- GMT");
                                                upcomingMatchesList.add(aComingMatchesModel);
                                            }

                                        } catch (Exception e) {
                                            // A time that fails to parse leaves the match out of
                                            // the list.
                                            AppLogger.logError(e);
                                        }
                                    }
                                }
                                // Only matches that passed every step reach the mapper; if none
                                // did, an empty list is still mapped and set on the list.
                                adapter = new ComingMatchesAdapter(getApplicationContext(), MatchListMapper.mapComingMatches(upcomingMatchesList));
                                recyclerView.setAdapter(adapter);
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<ComingMatchesListResponse> call, Throwable throwable) {
                        // Failures close the dialog and pass the error to ErrorHandler along with
                        // this activity, which is also the RetryAction whose execute() reloads.
                        DialogManager.dismissProgress(hostActivity);
                        ErrorHandler.showError(ComingMatchesActivity.this, ComingMatchesActivity.this, throwable);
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
        setContentView(R.layout.activity_coming_matches_recycleview);
        Toolbar toolbar = findViewById(R.id.app_bar);
        setToolbarTitle(toolbar, "Coming Matches");
        // Must be assigned before loadMatches, since the callback sets the adapter on it.
        recyclerView = findViewById(R.id.cmming_drawerlist);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adView = findViewById(R.id.adView);

        final FragmentDrawer drawerFragment = (FragmentDrawer) getSupportFragmentManager().findFragmentById(R.id.fragment_navigation_drawer);
        // The drawer is wired only if the layout provides the fragment; the list still loads
        // without it.
        if (drawerFragment != null) {
            drawerFragment.setupDrawer(R.id.fragment_navigation_drawer, findViewById(R.id.drawer_layout), toolbar);
            drawerFragment.setDrawerItemSelectedListener(this);
        }
        adView.loadAd(adRequest);
        loadMatches();
    }

    @Override
    public void onItemSelected(View view, int position) {
        openScreen(3, position);
    }
}
