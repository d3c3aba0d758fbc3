/*
 * Shows the player rankings: onCreate sets the toolbar title, the list, the drawer and the banner,
 * then loadRankings queues one Retrofit call for the rankings feed. A successful answer with a
 * body replaces the list's adapter with a PlayerRankingsAdapter over its players list as received,
 * with no ad rows or filtering. A failure goes to ErrorHandler with this activity as the
 * RetryAction.
 */
package com.alnovel.activities;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.alnovel.R;
import com.alnovel.adapter.PlayerRankingsAdapter;
import com.alnovel.fragments.FragmentDrawer;
import com.alnovel.model.response.playerrankings.PlayerRankingsResponse;
import com.google.android.gms.ads.AdView;

import app.api.ApiService;
import app.api.ErrorHandler;
import app.api.RetrofitProvider;
import app.callback.RetryAction;
import app.net.HttpRequest;
import app.util.DialogManager;
import app.util.UiUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The ranked players, with rank, name, points and team logo. It also serves as the RetryAction,
 * and execute() reloads the list.
 */
public class PlayerRankingsActivity extends BaseActivity implements FragmentDrawer.DrawerItemSelectedListener, RetryAction {

    private RecyclerView recyclerView;

    private void loadRankings() {
        DialogManager.showLoading(hostActivity);
        HttpRequest httpRequest = new HttpRequest();
        httpRequest.setMethod("GET");
        httpRequest.setUrl("http://www.scorefeed.example/cricket/getFeed");
        httpRequest.addParam("key", "YOUR_API_KEY");
        httpRequest.addParam("format", "json");
        httpRequest.addParam("type", "playerrankings");
        RetrofitProvider.getRetrofit().create(ApiService.class).getPlayerRankings(UiUtils.buildUrl(httpRequest))
                .enqueue(new Callback<PlayerRankingsResponse>() {
                    @Override
                    public void onResponse(Call<PlayerRankingsResponse> call, Response<PlayerRankingsResponse> response) {
                        // Dismissed first in both callbacks, so the dialog closes whatever the
                        // outcome.
                        DialogManager.dismissProgress(hostActivity);
                        // An error status or empty body is dropped with no message, and the
                        // previous list stays on screen.
                        if (response.isSuccessful() && response.body() != null) {
                            recyclerView.setAdapter(new PlayerRankingsAdapter(response.body().getPlayersList()));
                        }
                    }

                    @Override
                    public void onFailure(Call<PlayerRankingsResponse> call, Throwable t) {
                        DialogManager.dismissProgress(hostActivity);
                        ErrorHandler.showError(PlayerRankingsActivity.this, PlayerRankingsActivity.this, t);
                    }
                });
    }

    @Override
    public void execute() {
        loadRankings();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_player_rankings);
        Toolbar toolbar = findViewById(R.id.app_bar);
        setToolbarTitle(toolbar, "Player Rankings");
        recyclerView = findViewById(R.id.rvPlayerRankings);
        setupRecyclerView(recyclerView);

        // The fragment is used without a null check, so this layout must hold
        // fragment_navigation_drawer as a FragmentDrawer; the match lists instead skip the setup
        // when it is absent.
        FragmentDrawer drawerFragment = (FragmentDrawer) getSupportFragmentManager().findFragmentById(R.id.fragment_navigation_drawer);
        drawerFragment.setupDrawer(R.id.fragment_navigation_drawer, findViewById(R.id.drawer_layout), toolbar);
        drawerFragment.setDrawerItemSelectedListener(this);
        ((AdView) findViewById(R.id.adView)).loadAd(adRequest);
        loadRankings();
    }

    @Override
    public void onItemSelected(View view, int position) {
        // Passes 6 with the tapped position to BaseActivity.openScreen; the live list passes 1 and
        // the recent list 2.
        openScreen(6, position);
    }
}
