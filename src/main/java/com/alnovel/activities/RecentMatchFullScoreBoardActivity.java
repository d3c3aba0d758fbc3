/*
 * Shows a finished match's score card: onCreate sets up the toolbar, tabs, pager and banner and
 * takes the match id from the extras. loadScoreCard then fetches the card on a worker thread, and
 * showScoreCard fills the screen on the main thread. The same answer is read twice: by org.json
 * for the tournament id, title and innings, and by Gson into MatchInfo. The menu hands
 * tournamentId and matchInfo to BaseActivity.handleMatchMenu.
 */
package com.alnovel.activities;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import com.alnovel.R;
import com.alnovel.adapter.TabPagerAdapter;
import com.alnovel.fragments.InningsFragment;
import com.alnovel.model.response.match_info.MatchInfo;
import com.alnovel.model.response.recentmatches.RecentMatchModel;
import com.alnovel.tabs.TCITabLayout;
import com.google.android.gms.ads.AdView;
import com.google.gson.Gson;

import app.api.ErrorHandler;
import app.callback.RetryAction;
import app.net.HttpClient;
import app.net.HttpRequest;
import app.util.AppLogger;
import app.util.DialogManager;

import java.io.IOException;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The full scoreboard of a finished match, one tab per innings. The match comes as
 * bundle_recent_match_model (the recent list) or bundle_match_id (a series' match list). Its menu
 * opens the tournament's stats and points and the match info once the score card has arrived.
 */
public class RecentMatchFullScoreBoardActivity extends BaseActivity implements RetryAction {

    AdView adView;
    private String matchId;
    /**
     * This field and matchInfo stay null until a score card has been parsed, and a menu tap before
     * then hands those nulls to handleMatchMenu.
     */
    private String tournamentId;
    private MatchInfo matchInfo;
    private Toolbar toolbar;
    private TCITabLayout inningsTabs;
    private ViewPager inningsPager;

    /**
     * HttpClient blocks until the answer is read, so the request runs on its own thread and the
     * answer is shown on the main thread. A null answer is a failed request.
     */
    private void loadScoreCard() {
        DialogManager.showLoading(hostActivity);
        final HttpRequest httpRequest = new HttpRequest();
        httpRequest.setMethod("GET");
        httpRequest.setUrl("http://www.scores.example/cricket/getFeed");
        httpRequest.addParam("key", "YOUR_API_KEY");
        httpRequest.addParam("format", "json");
        httpRequest.addParam("type", "scorecard");
        httpRequest.addParam("matchid", matchId);
        // The thread is neither kept nor interrupted, so the answer can arrive after the screen
        // has closed; hence the isActivityAlive check in the posted code.
        new Thread(new Runnable() {
            @Override
            public void run() {
                final String response = HttpClient.send(httpRequest);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        DialogManager.dismissProgress(hostActivity);
                        if (!isActivityAlive(RecentMatchFullScoreBoardActivity.this)) return;
                        if (response == null) {
                            // The null answer is wrapped in an IOException for ErrorHandler, with
                            // this activity as the RetryAction whose execute calls loadScoreCard
                            // again.
                            ErrorHandler.showError(RecentMatchFullScoreBoardActivity.this, RecentMatchFullScoreBoardActivity.this, new IOException("no score card"));
                        } else {
                            showScoreCard(response);
                        }
                    }
                });
            }
        }).start();
    }

    /**
     * A JSONException from a missing key is caught and logged, and what ran before it stands: a
     * card without innings still sets matchInfo, tournamentId and the title but shows no tabs. The
     * org.json parse runs first, so an answer that is not JSON, or has no scoreCard, leaves both
     * menu fields unchanged.
     */
    private void showScoreCard(String response) {
        try {
            JSONObject scoreCard = new JSONObject(response).getJSONObject("scoreCard");
            // Gson maps the whole answer, not just scoreCard, so MatchInfo is filled from the
            // top-level object.
            matchInfo = new Gson().fromJson(response, MatchInfo.class);
            // optString gives an empty string when the tournament has no id, so tournamentId can
            // be empty rather than null.
            tournamentId = scoreCard.getJSONObject("tournament").optString("id");
            setToolbarTitle(toolbar, scoreCard.getJSONObject("match").optString("name"));

            TabPagerAdapter tabPagerAdapter = new TabPagerAdapter(getSupportFragmentManager(), inningsTabs);
            JSONArray innings = scoreCard.getJSONArray("innings");
            for (int i = 0; i < innings.length(); i++) {
                tabPagerAdapter.addFragment(InningsFragment.newInstance(innings.getJSONObject(i)),
                        innings.getJSONObject(i).optString("name"));
            }
            inningsPager.setOffscreenPageLimit(tabPagerAdapter.getCount());
            inningsPager.setAdapter(tabPagerAdapter);
            inningsTabs.setViewPager(inningsPager);
        } catch (JSONException e) {
            AppLogger.logError(e);
        }
    }

    @Override
    public void execute() {
        loadScoreCard();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recent_match_full_score_board);
        toolbar = findViewById(R.id.app_bar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        inningsTabs = findViewById(R.id.inningsTabs);
        inningsPager = findViewById(R.id.inningsViewpager);
        adView = findViewById(R.id.adView);
        adView.loadAd(adRequest);

        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            // getSerializable gives null for an absent key, and then the id comes from
            // bundle_match_id; when both are present, the model's id wins.
            RecentMatchModel model = (RecentMatchModel) extras.getSerializable(getString(R.string.bundle_recent_match_model));
            matchId = model != null ? model.getMatchId() : extras.getString(getString(R.string.bundle_match_id));
            // matchId must be set before loadScoreCard, which puts it into the request; without
            // extras nothing loads.
            loadScoreCard();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_match, menu);
        return true;
    }

    /**
     * Every item, the up arrow's home item included, goes to handleMatchMenu and is reported as
     * handled.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        handleMatchMenu(item, tournamentId, matchInfo);
        return true;
    }
}
