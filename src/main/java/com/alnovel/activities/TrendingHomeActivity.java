/*
 * Home screen for the trending tournament: it shows the stored tournament logo, if any, and opens
 * other screens when one of five image buttons is clicked. The match list buttons open
 * TrendingMatchesActivity with a numeric match type of 3, 1 or 2. The stats and points buttons
 * pass the stored tournament id to SeriesStatsActivity or SeriesPointsActivity.
 */
package com.alnovel.activities;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alnovel.R;
import com.google.android.gms.ads.AdView;

import app.util.PrefsUtil;
import com.squareup.picasso.Picasso;

public class TrendingHomeActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.adView)
    AdView adView;
    @BindView(R.id.trendingSeriesLogoIV)
    ImageView trendingSeriesLogoIV;

    @Override
    public void onClick(View view) {
        Intent intent;
        // Read before the switch, so it is looked up on every click; when nothing is stored, the
        // fallback "0" is sent as the id.
        String tournamentId = PrefsUtil.getString(this, getString(R.string.pref_trending_tournament_id), "0");
        switch (view.getId()) {
            case R.id.comingMatchesIV:
                intent = new Intent(this, TrendingMatchesActivity.class);
                intent.putExtra(getString(R.string.bundle_match_type), 3);
                break;
            case R.id.liveMatchesIV:
                intent = new Intent(this, TrendingMatchesActivity.class);
                intent.putExtra(getString(R.string.bundle_match_type), 1);
                break;
            case R.id.mostRunsWicketsIV:
                intent = new Intent(this, SeriesStatsActivity.class);
                intent.putExtra(getString(R.string.bundle_tournament_id), tournamentId);
                break;
            case R.id.pointsTableIV:
                intent = new Intent(this, SeriesPointsActivity.class);
                intent.putExtra(getString(R.string.bundle_tournament_id), tournamentId);
                break;
            case R.id.recentMatchesIV:
                intent = new Intent(this, TrendingMatchesActivity.class);
                intent.putExtra(getString(R.string.bundle_match_type), 2);
                break;
            // Clicks from any other view start nothing.
            default:
                return;
        }
        startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_trending_home);
        ButterKnife.bind(this);
        this.adView.loadAd(this.adRequest);
        String logoUrl = PrefsUtil.getString(this, getString(R.string.pref_trending_tournament_logo), "");
        // An empty or missing preference skips Picasso, leaving the image view as the layout
        // defines it.
        if (!TextUtils.isEmpty(logoUrl)) {
            Picasso.with(this).load(logoUrl).into(this.trendingSeriesLogoIV);
        }
    }
}
