/*
 * Shows team rankings in three swipeable tabs, each a FragmentTeamRankings built for one format
 * key, with a navigation drawer and a banner ad. ButterKnife fills the annotated view fields, so
 * bind must run after setContentView and before setupViewPager or the drawer setup uses them.
 */
package com.alnovel.activities;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alnovel.R;
import com.alnovel.adapter.TabPagerAdapter;
import com.alnovel.fragments.FragmentDrawer;
import com.alnovel.fragments.FragmentTeamRankings;
import com.alnovel.tabs.TCITabLayout;
import com.google.android.gms.ads.AdView;

public class IccRatingsActivity extends BaseActivity implements FragmentDrawer.DrawerItemSelectedListener {

    private FragmentDrawer drawerFragment;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.rankingsTabs)
    TCITabLayout rankingsTabs;
    @BindView(R.id.rankingsViewpager)
    ViewPager rankingsViewpager;
    @BindView(R.id.adView)
    AdView adView;

    private void setupViewPager(ViewPager viewPager) {
        TabPagerAdapter adapter = new TabPagerAdapter(getSupportFragmentManager(), rankingsTabs);
        adapter.addFragment(FragmentTeamRankings.newInstance("test"), "Test");
        adapter.addFragment(FragmentTeamRankings.newInstance("odi"), "ODI");
        adapter.addFragment(FragmentTeamRankings.newInstance("t20"), "T20");
        // The limit equals the page count, 3 here, so every tab stays loaded and none is rebuilt
        // when swiped back to.
        viewPager.setOffscreenPageLimit(adapter.getCount());
        viewPager.setAdapter(adapter);
        viewPager.getAdapter().notifyDataSetChanged();
        // The tab strip is linked only after the pager has its adapter, so it can read the pages.
        rankingsTabs.setViewPager(rankingsViewpager);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_icc_ratings);
        ButterKnife.bind(this);
        setToolbarTitle(toolbar, "ICC Ratings");
        setupViewPager(rankingsViewpager);

        drawerFragment = (FragmentDrawer) getSupportFragmentManager().findFragmentById(R.id.iccfragment_navigation_drawer);
        drawerFragment.setupDrawer(R.id.iccfragment_navigation_drawer, findViewById(R.id.ratingsdrawer_layout), toolbar);
        drawerFragment.setDrawerItemSelectedListener(this);
        adView.loadAd(adRequest);
    }

    @Override
    public void onItemSelected(View view, int position) {

        openScreen(5, position);

    }
}
