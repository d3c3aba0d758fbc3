/*
 * Shared base for the app's screens, built around an interstitial ad. Its onCreate builds the ad
 * request, loads the interstitial and counts created activities through ActivityCounter; at chosen
 * counts it shows the ad after a short delay. The request is kept in the protected adRequest
 * field, which subclasses reuse for their banners, so they must call super.onCreate first. The
 * other members are toolbar and dialog helpers, a numbered navigation switch that replaces the
 * current screen, and a match-menu dispatcher. The StringCallback result opens a player profile.
 */
package com.alnovel.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alnovel.R;
import com.alnovel.model.response.match_info.MatchInfo;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import app.callback.StringCallback;
import app.util.ActivityCounter;
import app.util.TciDialog;
import app.util.AppLogger;
import app.util.PrefsUtil;

import java.util.ArrayList;

public class BaseActivity extends AppCompatActivity implements StringCallback {

    /**
     * Null until onCreate runs, then replaced after each ad close. Subclasses pass it to their
     * banner views.
     */
    protected AdRequest adRequest = null;
    private Handler handler = new Handler();
    /**
     * Posted from onCreate at chosen counts. It shows the interstitial only if loading has
     * finished, so an ad that has not loaded yet is skipped, not waited for.
     */
    private Runnable adRunnable = new Runnable() {
        @Override
        public void run() {
            showAdIfLoaded();
            int currentIndex = PrefsUtil.getInt(hostActivity, "adUnitNormalIndex");
            AppLogger.logVerbose("===Index:::" + currentIndex + " " + interstitialAd.getAdUnitId());
            // Flips the stored index read by getNormalAdUnitId on the next create: 0 becomes 1,
            // and 1 or any other value becomes 0.
            PrefsUtil.putInt(hostActivity, "adUnitNormalIndex", currentIndex == 0 ? 1 : 0);
        }
    };
    protected InterstitialAd interstitialAd;
    protected InterstitialAd interstitialAdBackup;
    protected Activity hostActivity;

    private void showAdIfLoaded() {
        if (interstitialAd.isLoaded()) {
            interstitialAd.show();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        adRequest = new AdRequest.Builder().build();

        hostActivity = this;

        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getNormalAdUnitId());
        interstitialAd.loadAd(adRequest);
        interstitialAd.show();
        // Each close builds a new request and loads again, so a later show from adRunnable can
        // find an ad ready.
        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                super.onAdClosed();
                adRequest = new AdRequest.Builder().build();
                interstitialAd.loadAd(adRequest);
            }
        });

        // The counter goes up on every create of any subclass. The ad fires at count 5, then at
        // 12, 18, 24 and each later multiple of 6. Count 6 is skipped because it is below 10.
        ActivityCounter.getInstance().increment();
        int appLaunchCount = ActivityCounter.getInstance().getCount();
        if (appLaunchCount == 5 || (appLaunchCount >= 10 && appLaunchCount % 6 == 0)) {
            // Removing the pending callback first keeps at most one delayed show queued on this
            // activity's handler.
            handler.removeCallbacks(adRunnable);
            handler.postDelayed(adRunnable, 1500);
        }
    }

    protected void setToolbarTitle(Toolbar appBar, String title) {
        ((TextView) appBar.findViewById(R.id.tvToolBarrTitle)).setText(title);
    }

    protected void showLogo(Toolbar appBar) {
        View img = appBar.findViewById(R.id.ivToolBarLogo);
        img.setVisibility(View.VISIBLE);
    }

    /**
     * Does nothing when the dialog is null or already hidden.
     */
    protected void dismissDialog(TciDialog dialog) {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    protected String getExitAdUnitId() {
        String adUnitId;
        int currentIndex = PrefsUtil.getInt(this, "adUnitExitIndex");
        if (currentIndex == 0) {
            adUnitId = getString(R.string.interstitialadUnitIdOnExit);
        } else {
            adUnitId = getString(R.string.interstitialadUnitIdOnExit);
        }
        return adUnitId;
    }

    /**
     * Chooses the interstitial unit ID used in onCreate from the index that adRunnable toggles.
     */
    protected String getNormalAdUnitId() {
        String adUnitId;
        int currentIndex = PrefsUtil.getInt(this, "adUnitNormalIndex");
        if (currentIndex == 0) {
            adUnitId = getString(R.string.interstitialadUnitIdOnCount);
        } else {
            adUnitId = getString(R.string.interstitialadUnitIdOnCount);
        }
        return adUnitId;
    }

    /**
     * Finds the logo view by its content description. With no description set, a placeholder is
     * set for the search and cleared again afterwards. Otherwise the existing description is
     * searched. Returns the first match, or null when no view matched.
     */
    protected View findLogoView(Toolbar toolbar) {
        boolean haveLogo = !TextUtils.isEmpty(toolbar.getLogoDescription());
        String contentDescription = String.valueOf(!haveLogo
                ? "logoContentDescription" : toolbar.getLogoDescription());
        toolbar.setLogoDescription(contentDescription);
        ArrayList<View> potentialViews = new ArrayList<>();
        toolbar.findViewsWithText(potentialViews, contentDescription,
                View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        View logoIcon = null;
        if (potentialViews.size() > 0) {
            logoIcon = potentialViews.get(0);
        }
        if (!haveLogo) {
            toolbar.setLogoDescription(null);
        }
        return logoIcon;
    }

    /**
     * False for a null activity or one that is finishing.
     */
    protected boolean isActivityAlive(Activity context) {
        return context != null && !context.isFinishing();
    }

    /**
     * Opens the screen for the given navigation position and finishes this one,
     * unless that position is already the current one.
     *
     * @param currentPosition position of the current screen
     * @param target          position of the screen to open; 0 goes back
     */
    protected void openScreen(int currentPosition, int target) {
        Intent intent = null;
        if (currentPosition == target) return;

        switch (target) {
            case 0:
                // Position 0 goes back and returns early, so finish below is not called for it.
                onBackPressed();
                return;
            case 1:
                intent = new Intent(BaseActivity.this, LiveMatchesActivity.class);
                break;
            case 2:
                intent = new Intent(BaseActivity.this, RecentMatchesActivity.class);
                break;
            case 3:
                intent = new Intent(BaseActivity.this, ComingMatchesActivity.class);
                break;
            case 4:
                intent = new Intent(BaseActivity.this, SeriesFixturesActivity.class);
                break;
            case 5:
                intent = new Intent(BaseActivity.this, IccRatingsActivity.class);
                break;
            case 6:
                intent = new Intent(BaseActivity.this, PlayerRankingsActivity.class);
                break;
            case 7:
                intent = new Intent(BaseActivity.this, NewsActivity.class);
                break;
            case 8:
                intent = new Intent(BaseActivity.this, WebViewActivity.class);
                // The page address travels under urlNews, the extra WebViewActivity reads.
                intent.putExtra("urlNews", "http://news.scoresfeed.example/privacy-policy/");
                break;
            case 9:
                intent = new Intent(BaseActivity.this, AboutUsActivity.class);
                break;
            default:
                break;
        }
        // Finishing right after starting replaces this screen, so back from the new screen does
        // not return here.
        startActivity(intent);
        finish();
    }

    /**
     * Stats and points open with the series ID under the bundle_tournament_id key. Match info also
     * carries the MatchInfo and is ignored when that is null. Home goes back. An activity starts
     * only when an intent was built.
     */
    protected void handleMatchMenu(MenuItem item, String seriesId, MatchInfo matchInfo) {
        Intent intent = null;
        switch (item.getItemId()) {
            case R.id.action_stats:
                intent = new Intent(this, SeriesStatsActivity.class);
                intent.putExtra(getString(R.string.bundle_tournament_id), seriesId);
                break;
            case R.id.action_points:
                intent = new Intent(this, SeriesPointsActivity.class);
                intent.putExtra(getString(R.string.bundle_tournament_id), seriesId);
                break;
            case R.id.action_match_info:
                if (matchInfo == null) return;
                intent = new Intent(this, MatchInfoActivity.class);
                intent.putExtra(getString(R.string.bundle_tournament_id), seriesId);
                intent.putExtra(getString(R.string.bundle_match_info), matchInfo);
                break;
            case android.R.id.home:
                onBackPressed();
                break;
            default:
                break;
        }
        if (intent != null)
            startActivity(intent);
    }

    /**
     * Nested scrolling is turned off so the list moves with a scrolling parent, and a vertical
     * linear layout is set.
     */
    protected void setupRecyclerView(RecyclerView recyclerView) {
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
    }

    /**
     * An empty or null player ID is ignored. Otherwise the player profile opens with the ID under
     * the playerId extra.
     */
    @Override
    public void onResult(String playerId) {
        if (!TextUtils.isEmpty(playerId)) {
            Intent playerProfileIntent = new Intent(this, PlayerProfileActivity.class);
            playerProfileIntent.putExtra("playerId", playerId);
            startActivity(playerProfileIntent);
        }
    }

    /**
     * The home (up) item counts as a back press and is consumed. Every other item goes to the
     * superclass.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
