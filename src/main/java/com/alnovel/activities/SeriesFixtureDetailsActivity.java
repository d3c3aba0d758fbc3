/*
 * Shows a series' title and the list of its matches. onCreate binds the views, reads the series
 * id, type and name from the intent, and then calls loadMatches. loadMatches asks the schedule
 * feed for every match with that id and, when the reply is usable, sets a new
 * SeriesMatchesAdapter. A failure goes to ErrorHandler with this activity as the RetryAction, so
 * execute sends the same request again. seriesId and seriesType must be read before the first
 * loadMatches call, because both the request and the adapter use them.
 */
package com.alnovel.activities;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alnovel.R;
import com.alnovel.adapter.SeriesMatchesAdapter;
import com.alnovel.model.response.seriesfixturedetails.Schedule;
import com.alnovel.model.response.seriesfixturedetails.SeriesFixtureDetailsResponse;
import com.google.android.gms.ads.AdView;

import app.api.ApiService;
import app.api.ErrorHandler;
import app.api.RetrofitProvider;
import app.callback.RetryAction;
import app.common.type.MatchListType;
import app.core.enums.SeriesType;
import app.net.HttpRequest;
import app.util.AppLogger;
import app.util.DialogManager;
import app.util.UiUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The matches of the series whose id, name and type come from SeriesFixtureAdapter's extras. The
 * series type decides the list type, so only a past series' matches open their scoreboard.
 */
public class SeriesFixtureDetailsActivity extends BaseActivity implements RetryAction {
    /**
     * Read once in onCreate and sent as the tournamentid parameter on every load, retries
     * included.
     */
    private String seriesId;
    private SeriesType seriesType;
    @BindView(R.id.adView)
    AdView adView;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tournamentNameTV)
    TextView tournamentNameTV;
    @BindView(R.id.matchesRecyclerView)
    RecyclerView matchesRecyclerView;

    /**
     * Every match of the series, whatever its state; both callbacks dismiss the dialog first.
     */
    private void loadMatches() {
        DialogManager.showLoading(this.hostActivity);
        HttpRequest httpRequest = new HttpRequest();
        httpRequest.setMethod("GET");
        httpRequest.setUrl("http://www.feed.example/cricket/getFeed");
        httpRequest.addParam("key", "YOUR_API_KEY");
        httpRequest.addParam("format", "json");
        httpRequest.addParam("type", "schedule");
        httpRequest.addParam("tournamentid", this.seriesId);
        httpRequest.addParam("status", "all");
        ApiService apiService = RetrofitProvider.getRetrofit().create(ApiService.class);
        // buildUrl turns the request's URL and parameters into the full address given to
        // getSeriesFixtureDetails. enqueue runs the call off the main thread, and Retrofit
        // delivers both callbacks back on it.
        apiService.getSeriesFixtureDetails(UiUtils.buildUrl(httpRequest)).enqueue(new Callback<SeriesFixtureDetailsResponse>() {
            @Override
            public void onResponse(Call<SeriesFixtureDetailsResponse> call, Response<SeriesFixtureDetailsResponse> response) {
                DialogManager.dismissProgress(hostActivity);
                // An error status, an empty body or a missing schedule leaves the list as it was,
                // and no message is shown.
                if (response.isSuccessful() && response.body() != null) {
                    Schedule schedule = response.body().getSchedule();
                    if (schedule != null && schedule.getMatchesList() != null) {
                        // A new adapter replaces any earlier one, so after a retry only the latest
                        // list shows. valueOf throws if MatchListType has no constant with the
                        // same name as the series type.
                        matchesRecyclerView.setAdapter(new SeriesMatchesAdapter(SeriesFixtureDetailsActivity.this,
                                schedule.getMatchesList(), MatchListType.valueOf(seriesType.name())));
                    }
                }
            }

            @Override
            public void onFailure(Call<SeriesFixtureDetailsResponse> call, Throwable t) {
                DialogManager.dismissProgress(hostActivity);
                // With the activity passed as the RetryAction, the error UI can call execute,
                // which runs loadMatches again.
                ErrorHandler.showError(SeriesFixtureDetailsActivity.this, SeriesFixtureDetailsActivity.this, t);
                AppLogger.logDebug("on Failure" + call.request().url());
            }
        });
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_series_fixture_details);
        ButterKnife.bind(this);
        setSupportActionBar(this.toolbar);
        showLogo(this.toolbar);
        // setSupportActionBar just above made the toolbar the action bar, so getSupportActionBar
        // returns it here.
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        setupRecyclerView(this.matchesRecyclerView);
        // adRequest is not declared in this class; it is inherited from BaseActivity.
        this.adView.loadAd(this.adRequest);
        // These extras must be read before loadMatches below, which uses seriesId and seriesType.
        this.seriesId = getIntent().getStringExtra(getString(R.string.bundle_series_id));
        this.seriesType = (SeriesType) getIntent().getSerializableExtra(getString(R.string.bundle_series_type));
        this.tournamentNameTV.setText(getIntent().getStringExtra(getString(R.string.bundle_series_name)));
        loadMatches();
    }

    @Override
    public void execute() {
        // The error handling calls this to retry: the loading dialog shows again and the identical
        // request is sent.
        loadMatches();
    }
}
