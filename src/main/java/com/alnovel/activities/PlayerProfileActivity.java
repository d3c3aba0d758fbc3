/*
 * Shows one player's profile: onCreate sets up the toolbar with its logo, the stats list and the
 * banner, then reads playerId and calls loadProfile. The Retrofit answer's details go into a
 * PlayerProfileFragment in profileContainer, and its stats list into a PlayerProfileStatsAdapter.
 * execute repeats the load for the retry ErrorHandler offers.
 */
package com.alnovel.activities;

import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.alnovel.R;
import com.alnovel.adapter.PlayerProfileStatsAdapter;
import com.alnovel.fragments.PlayerProfileFragment;
import com.alnovel.model.response.profile.ProfileResponse;
import com.google.android.gms.ads.AdView;

import app.api.ApiService;
import app.api.ErrorHandler;
import app.api.RetrofitProvider;
import app.callback.RetryAction;
import app.net.HttpRequest;
import app.util.AppLogger;
import app.util.DialogManager;
import app.util.UiUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The profile of the player whose id comes as the "playerId" extra (BaseActivity.onResult): the
 * details in a PlayerProfileFragment and the stats table below them.
 */
public class PlayerProfileActivity extends BaseActivity implements RetryAction {
    /**
     * getStringExtra gives null when the extra is absent, and the request is made with it anyway.
     */
    private String playerId;
    private RecyclerView statsRecyclerView;

    /**
     * Both callbacks dismiss the dialog first; a failure offers the retry that runs execute.
     */
    private void loadProfile() {
        DialogManager.showLoading(hostActivity);
        HttpRequest httpRequest = new HttpRequest();
        httpRequest.setMethod("GET");
        httpRequest.setUrl("http://www.scorefeed.example/cricket/getFeed");
        httpRequest.addParam("key", "YOUR_API_KEY");
        httpRequest.addParam("format", "json");
        httpRequest.addParam("type", "profile");
        httpRequest.addParam("playerid", playerId);
        ApiService apiService = RetrofitProvider.getRetrofit().create(ApiService.class);
        apiService.getProfile(UiUtils.buildUrl(httpRequest)).enqueue(new Callback<ProfileResponse>() {
            @Override
            public void onResponse(Call<ProfileResponse> call, Response<ProfileResponse> response) {
                DialogManager.dismissProgress(hostActivity);
                // Without a success status, a body and its details, the answer is dropped with no
                // message, and whatever was shown stays.
                if (response.isSuccessful() && response.body() != null && response.body().getDetails() != null) {
                    ProfileResponse profile = response.body();
                    // replace swaps out any fragment already in profileContainer, so a repeated
                    // load shows one profile, not two. commitAllowingStateLoss lets the commit go
                    // through even when the answer arrives after the activity state was saved, at
                    // the cost that the change can be lost on restore.
                    getSupportFragmentManager().beginTransaction().replace(R.id.profileContainer,
                            PlayerProfileFragment.newInstance(profile.getDetails())).commitAllowingStateLoss();
                    statsRecyclerView.setAdapter(new PlayerProfileStatsAdapter(profile.getStatsList()));
                }
            }

            @Override
            public void onFailure(Call<ProfileResponse> call, Throwable t) {
                DialogManager.dismissProgress(hostActivity);
                ErrorHandler.showError(PlayerProfileActivity.this, PlayerProfileActivity.this, t);
                AppLogger.logDebug("on Failure" + call.request().url());
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_player_profile);
        Toolbar toolbar = findViewById(R.id.app_bar);
        setSupportActionBar(toolbar);
        showLogo(toolbar);
        // getSupportActionBar is non-null here only because setSupportActionBar ran just before.
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        statsRecyclerView = findViewById(R.id.statsRecyclerView);
        setupRecyclerView(statsRecyclerView);
        ((AdView) findViewById(R.id.adView)).loadAd(adRequest);
        // playerId must be set before loadProfile, which puts it into the request.
        playerId = getIntent().getStringExtra("playerId");
        loadProfile();
    }

    @Override
    public void execute() {
        loadProfile();
    }
}
