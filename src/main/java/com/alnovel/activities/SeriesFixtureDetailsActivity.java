package com.alnovel.activities;

import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alnovel.R;
import com.google.android.gms.ads.AdView;

/**
 * The matches of one series. Issue 6 ("Series: fixtures, a series' matches, ...") finishes it.
 */
public class SeriesFixtureDetailsActivity extends BaseActivity {
    @BindView(R.id.adView)
    AdView adView;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tournamentNameTV)
    TextView tournamentNameTV;
    @BindView(R.id.matchesRecyclerView)
    RecyclerView matchesRecyclerView;
}
