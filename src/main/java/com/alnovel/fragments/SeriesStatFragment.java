/*
 * Shows tournament statistics in two tabs, one for batting and one for bowling. onCreate reads the
 * match type and tournament id from the arguments, onCreateView binds the tab layout and pager
 * through ButterKnife and keeps the child fragment manager, and onActivityCreated calls loadStats.
 * loadStats shows a loading dialog, requests the stats feed, dismisses the dialog in either
 * callback, and passes the player list to showPlayers, which builds the tab adapter. A failure
 * goes to ErrorHandler with this fragment as the RetryAction, whose execute calls loadStats again.
 */
package com.alnovel.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alnovel.R;
import com.alnovel.adapter.TabPagerAdapter;
import com.alnovel.model.response.tournamentstats.Player;
import com.alnovel.model.response.tournamentstats.TournamentStatsResponse;
import com.alnovel.tabs.TCITabLayout;

import app.api.ApiService;
import app.api.ErrorHandler;
import app.api.RetrofitProvider;
import app.callback.RetryAction;
import app.net.HttpRequest;
import app.util.AppLogger;
import app.util.DialogManager;
import app.util.UiUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SeriesStatFragment extends BaseFragment implements RetryAction {

    /**
     * Both views are set by ButterKnife.bind in onCreateView, which runs before showPlayers uses
     * them.
     */
    @BindView(R.id.statsTabs)
    TCITabLayout statsTabs;

    @BindView(R.id.statsViewpager)
    ViewPager statsViewpager;

    /**
     * Both come from the arguments set in newInstance and are read back in onCreate under the same keys.
     */
    private String matchType;
    private String tournamentId;
    /**
     * Kept from onCreateView for the tab adapter built in showPlayers.
     */
    private FragmentManager fragmentManager;

    /**
     * The loading dialog opened here is closed in both onResponse and onFailure, so every path
     * through the request closes it.
     */
    private void loadStats() {
        DialogManager.showLoading(activity);
        ApiService apiService =
                RetrofitProvider.getRetrofit().create(ApiService.class);

        HttpRequest httpRequest = new HttpRequest();

        httpRequest.setMethod("GET");
        httpRequest.setUrl("http://www.scorefeed.example/cricket/getFeed");
        httpRequest.addParam("key", "YOUR_API_KEY");
        httpRequest.addParam("format", "json");
        httpRequest.addParam("type", "tournamentstats");
        httpRequest.addParam("period", "100");
        // tournamentId is sent as given, null included, if the arguments did not set it.
        httpRequest.addParam("tournamentid", tournamentId);

        // The feed expects its own match type codes
        switch (matchType) {
            // Any other match type adds no matchtype parameter; a null matchType makes the string
            // switch throw NullPointerException before the request is sent.
            case "Test Match":
                httpRequest.addParam("matchtype", "test");
                break;
            case "ODI":
                httpRequest.addParam("matchtype", "odi");
                break;
            case "T20":
                httpRequest.addParam("matchtype", "t20");
                break;
        }

        // UiUtils.buildUrl turns the request into the query string passed to getTournamentStats.
        String query = UiUtils.buildUrl(httpRequest);

        Call<TournamentStatsResponse> responseCall =
                apiService.getTournamentStats(query);

        responseCall.enqueue(new Callback<TournamentStatsResponse>() {
            @Override
            public void onResponse(Call<TournamentStatsResponse> call, Response<TournamentStatsResponse> response) {
                // The dialog is dismissed before the checks, so it closes even when no players are
                // shown.
                DialogManager.dismissProgress(activity);
                // showPlayers runs only when isAdded() and response.isSuccessful() hold and both the body and its
                // player list are non-null.
                if (isAdded() && response.isSuccessful()) {
                    if (response.body() != null) {
                        TournamentStatsResponse localResponse = response.body();
                        if (localResponse != null) {
                            ArrayList<Player> players = localResponse.getPlayersList();
                            if (players != null) {
                                showPlayers(players);
                            }
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<TournamentStatsResponse> call, Throwable t) {
                DialogManager.dismissProgress(activity);
                // This fragment is passed as the RetryAction, so a retry runs execute and
                // therefore loadStats.
                ErrorHandler.showError(activity, SeriesStatFragment.this, t);
                AppLogger.logDebug("on Failure" + call.request().url());
            }
        });
    }

    public SeriesStatFragment() {

    }

    /**
     * Both values go into the arguments under the keys that onCreate reads back.
     */
    public static SeriesStatFragment newInstance(String matchType, String tournamentId) {
        SeriesStatFragment fragment = new SeriesStatFragment();
        Bundle args = new Bundle();
        args.putString("matchType", matchType);
        args.putString("tournamentId", tournamentId);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Builds two tabs: the batting tab gets players in the order the feed sent them, and the
     * bowling tab gets a copy sorted by wickets.
     */
    private void showPlayers(ArrayList<Player> players) {
        TabPagerAdapter adapter = new TabPagerAdapter(fragmentManager, statsTabs);

        ArrayList<Player> playersByWickets = new ArrayList<>();
        // The copy is sorted so that the batting tab's list keeps the feed order.
        playersByWickets.addAll(players);
        // Most wickets first
        Collections.sort(playersByWickets, new Comparator<Player>() {
            @Override
            public int compare(Player o1, Player o2) {
                // With 3 wickets for o1 and 5 for o2, this returns 2, so o1 goes after o2;
                // Collections.sort is stable, so players with equal wickets keep their feed order.
                return o2.getBowling().getWickets() - o1.getBowling().getWickets();
            }
        });

        adapter.addFragment(PlayersBattingStatsFragment.newInstance(players), getString(R.string.most_runs));
        adapter.addFragment(PlayersBowlingStatsFragment.newInstance(playersByWickets), getString(R.string.most_wickets));

        // The tabs are attached after the pager has its adapter, since they read their pages from
        // it.
        statsViewpager.setAdapter(adapter);
        statsViewpager.getAdapter().notifyDataSetChanged();
        statsTabs.setViewPager(statsViewpager);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                   Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_series_stats, container, false);
        ButterKnife.bind(this, view);
        // A child fragment manager holds the tab fragments inside this fragment; showPlayers uses
        // it.
        fragmentManager = getChildFragmentManager();
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Each call of onActivityCreated sends a new stats request.
        loadStats();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle bundle = getArguments();
        if (bundle != null) {
            matchType = bundle.getString("matchType");
            tournamentId = bundle.getString("tournamentId");
        }
    }

    @Override
    public void execute() {
        loadStats();
    }
}
