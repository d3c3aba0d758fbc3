/*
 * Shows the live score of one match: onCreate sets up the toolbar, two lists, the innings tabs and
 * the banner, takes matchId from the extras and starts loadScore. The answer is fetched on a
 * worker thread and handed back to the main thread. There showScore parses it with org.json into
 * the toolbar title, the batsmen list, the commentary list and the innings pages. A null answer
 * goes to ErrorHandler with this activity as the RetryAction, whose execute starts loadScore
 * again.
 */
package com.alnovel.activities;

import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.alnovel.R;
import com.alnovel.adapter.LiveBatsmanAdapter;
import com.alnovel.adapter.CommentaryAdapter;
import com.alnovel.adapter.TabPagerAdapter;
import com.alnovel.fragments.InningsFragment;
import com.alnovel.model.BatsmanModel;
import com.alnovel.model.LiveCommentary;
import com.alnovel.tabs.TCITabLayout;
import com.google.android.gms.ads.AdView;

import app.api.ErrorHandler;
import app.callback.RetryAction;
import app.net.HttpClient;
import app.net.HttpRequest;
import app.util.AppLogger;
import app.util.DialogManager;
import app.util.SafeParser;

import java.io.IOException;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The live score of the match whose id comes under bundle_match_id: the batsmen in, the
 * commentary and one tab per innings. execute() loads it again.
 */
public class LiveScoreBoardActivity extends BaseActivity implements RetryAction {

    AdView adView;
    private String matchId;
    private Toolbar toolbar;
    private RecyclerView batsmenRecycler;
    private RecyclerView commentaryRecycler;
    private TCITabLayout inningsTabs;
    private ViewPager inningsPager;

    /**
     * HttpClient blocks until the answer is read, so the request runs on its own thread and the
     * answer is shown on the main thread. A null answer is a failed request.
     */
    private void loadScore() {
        DialogManager.showLoading(hostActivity);
        final HttpRequest httpRequest = new HttpRequest();
        httpRequest.setMethod("GET");
        httpRequest.setUrl("http://www.scores.example/cricket/getFeed");
        httpRequest.addParam("key", "YOUR_API_KEY");
        httpRequest.addParam("format", "json");
        httpRequest.addParam("type", "livescore");
        httpRequest.addParam("matchid", matchId);
        // The thread is neither kept nor interrupted, so leaving the screen does not stop the
        // request; the posted code therefore checks isActivityAlive before touching views.
        new Thread(new Runnable() {
            @Override
            public void run() {
                final String response = HttpClient.send(httpRequest);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        DialogManager.dismissProgress(hostActivity);
                        // Dismissing comes before this check, so it runs even for a closed screen;
                        // everything after it is skipped then.
                        if (!isActivityAlive(LiveScoreBoardActivity.this)) return;
                        if (response == null) {
                            ErrorHandler.showError(LiveScoreBoardActivity.this, LiveScoreBoardActivity.this, new IOException("no live score"));
                        } else {
                            showScore(response);
                        }
                    }
                });
            }
        }).start();
    }

    /**
     * getJSONObject and getJSONArray throw JSONException on a missing key, which is caught at the
     * end and only logged, so steps done before the throw stay on screen. Without a "commentary"
     * array, the title and batsmen appear but the commentary and innings do not. optString gives
     * an empty string for an absent field.
     */
    private void showScore(String response) {
        try {
            JSONObject json = new JSONObject(response);
            // scoreCard holds the match name and the innings, while batsmenIn and commentary sit
            // beside it at the top level.
            JSONObject scoreCard = json.getJSONObject("scoreCard");
            setToolbarTitle(toolbar, scoreCard.getJSONObject("match").optString("name"));

            ArrayList<BatsmanModel> batsmen = new ArrayList<>();
            JSONArray batsmenIn = json.getJSONArray("batsmenIn");
            for (int i = 0; i < batsmenIn.length(); i++) {
                JSONObject object = batsmenIn.getJSONObject(i);
                BatsmanModel batsman = new BatsmanModel();
                batsman.setId(object.optString("id"));
                batsman.setBatsman(object.optString("name"));
                batsman.setRuns(object.optString("runs"));
                batsman.setBalls(object.optString("balls"));
                batsman.setFours(object.optString("fours"));
                batsman.setSix(object.optString("sixes"));
                batsman.setStrickrate(SafeParser.toDouble(object.optString("strikerate")));
                batsmen.add(batsman);
            }
            batsmenRecycler.setAdapter(new LiveBatsmanAdapter(this, batsmen));

            ArrayList<LiveCommentary> commentaries = new ArrayList<>();
            JSONArray commentary = json.getJSONArray("commentary");
            for (int i = 0; i < commentary.length(); i++) {
                LiveCommentary liveCommentary = new LiveCommentary();
                liveCommentary.setCommentary(commentary.getJSONObject(i).optString("commentary"));
                commentaries.add(liveCommentary);
            }
            commentaryRecycler.setAdapter(new CommentaryAdapter(commentaries));

            // A fresh TabPagerAdapter gets one InningsFragment per innings object, titled by that
            // innings' name, so two innings give two tabs.
            TabPagerAdapter tabPagerAdapter = new TabPagerAdapter(getSupportFragmentManager(), inningsTabs);
            JSONArray innings = scoreCard.getJSONArray("innings");
            for (int i = 0; i < innings.length(); i++) {
                tabPagerAdapter.addFragment(InningsFragment.newInstance(innings.getJSONObject(i)),
                        innings.getJSONObject(i).optString("name"));
            }
            // The limit equals the page count, so every innings page is kept once built. It is
            // read after the loop, when the adapter is full, and ViewPager raises a value below 1
            // to 1.
            inningsPager.setOffscreenPageLimit(tabPagerAdapter.getCount());
            inningsPager.setAdapter(tabPagerAdapter);
            inningsTabs.setViewPager(inningsPager);
        } catch (JSONException e) {
            AppLogger.logError(e);
        }
    }

    @Override
    public void execute() {
        loadScore();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_live_score_board);
        toolbar = findViewById(R.id.app_bar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        batsmenRecycler = findViewById(R.id.batsmenInList);
        setupRecyclerView(batsmenRecycler);
        commentaryRecycler = findViewById(R.id.commentaryList);
        setupRecyclerView(commentaryRecycler);
        inningsTabs = findViewById(R.id.inningsTabs);
        inningsPager = findViewById(R.id.inningsViewpager);
        adView = findViewById(R.id.adView);
        adView.loadAd(adRequest);

        // Bundle.getString gives null for an absent key, so extras without bundle_match_id still
        // start a request with a null id; no extras means no request and an empty screen.
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            matchId = extras.getString(getString(R.string.bundle_match_id));
            loadScore();
        }
    }
}
