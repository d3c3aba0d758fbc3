/*
 * Shows series fixtures as three tabs (ongoing, future and past), each a SeriesFixturesFragment
 * built for one SeriesType, with a navigation drawer, a toolbar and a banner ad. setupViewPager
 * opens a loading dialog before the tabs exist, and onAction counts pendingLoads down so the
 * dialog closes only on the third call. Drawer selections go to openScreen with the fixed first
 * argument 4 and the chosen position.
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
import com.alnovel.fragments.SeriesFixturesFragment;
import com.alnovel.tabs.TCITabLayout;
import com.google.android.gms.ads.AdView;

import app.callback.ActionCallback;
import app.core.enums.SeriesType;
import app.util.DialogManager;

public class SeriesFixturesActivity extends BaseActivity implements FragmentDrawer.DrawerItemSelectedListener, ActionCallback {
    // Number of tab fragments still loading; the progress dialog closes once all have reported.
    private int pendingLoads = 3;

    private FragmentDrawer fragmentDrawer;
    @BindView(R.id.adView)
    AdView adView;
    @BindView(R.id.seriesViewpager)
    ViewPager seriesViewpager;
    @BindView(R.id.tabLayout)
    TCITabLayout tabLayout;
    @BindView(R.id.app_bar)
    Toolbar toolbar;

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_series_fixtures);
        ButterKnife.bind(this);
        setToolbarTitle(this.toolbar, "Series Fixtures");
        setupViewPager(this.seriesViewpager);
        this.adView.loadAd(this.adRequest);
        this.fragmentDrawer = (FragmentDrawer) getSupportFragmentManager().findFragmentById(R.id.fragment_navigation_drawer);
        this.fragmentDrawer.setupDrawer(R.id.fragment_navigation_drawer, findViewById(R.id.drawer_layout), this.toolbar);
        this.fragmentDrawer.setDrawerItemSelectedListener(this);
    }

    @Override
    public void onItemSelected(View view, int i) {
        openScreen(4, i);
    }

    private void setupViewPager(ViewPager viewPager) {
        DialogManager.showLoading(this.hostActivity);
        TabPagerAdapter tabPagerAdapter = new TabPagerAdapter(getSupportFragmentManager(), this.tabLayout);
        tabPagerAdapter.addFragment(SeriesFixturesFragment.newInstance(SeriesType.OnGoing), getString(R.string.on_going));
        tabPagerAdapter.addFragment(SeriesFixturesFragment.newInstance(SeriesType.Future), getString(R.string.future));
        tabPagerAdapter.addFragment(SeriesFixturesFragment.newInstance(SeriesType.Past), getString(R.string.past));
        // The page limit equals the tab count (3), so all three tab fragments are created up front
        // rather than on swipe, and none is torn down when another tab is shown.
        viewPager.setOffscreenPageLimit(tabPagerAdapter.getCount());
        viewPager.setAdapter(tabPagerAdapter);
        viewPager.getAdapter().notifyDataSetChanged();
        this.tabLayout.setViewPager(this.seriesViewpager);
    }

    @Override
    public void onAction() {
        this.pendingLoads--;
        // Calls one and two leave 2 and 1, and the third reaches 0 and dismisses the dialog opened
        // in setupViewPager, so the starting count has to match the number of tabs added there.
        if (this.pendingLoads == 0) {
            DialogManager.dismissProgress(this.hostActivity);
        }
    }
}
