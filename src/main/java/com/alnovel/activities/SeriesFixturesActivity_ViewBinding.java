/*
 * Connects SeriesFixturesActivity to its layout: the constructor fills the pager, toolbar, tab
 * strip and ad fields from the root view, and unbind nulls them and its own target so the activity
 * stops holding those views.
 */
package com.alnovel.activities;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alnovel.R;
import com.alnovel.tabs.TCITabLayout;
import com.google.android.gms.ads.AdView;

public class SeriesFixturesActivity_ViewBinding implements Unbinder {
    private SeriesFixturesActivity target;

    public SeriesFixturesActivity_ViewBinding(SeriesFixturesActivity seriesFixturesActivity, View view) {
        this.target = seriesFixturesActivity;
        seriesFixturesActivity.seriesViewpager = Utils.findRequiredViewAsType(view, R.id.seriesViewpager, "field 'seriesViewpager'", ViewPager.class);
        // The toolbar field is found by the id app_bar, not by a toolbar id; any lookup throws if
        // its id is absent or the view is of another type.
        seriesFixturesActivity.toolbar = Utils.findRequiredViewAsType(view, R.id.app_bar, "field 'toolbar'", Toolbar.class);
        seriesFixturesActivity.tabLayout = Utils.findRequiredViewAsType(view, R.id.tabLayout, "field 'tabLayout'", TCITabLayout.class);
        seriesFixturesActivity.adView = Utils.findRequiredViewAsType(view, R.id.adView, "field 'adView'", AdView.class);
    }

    public void unbind() {
        SeriesFixturesActivity seriesFixturesActivity = this.target;
        if (seriesFixturesActivity != null) {
            this.target = null;
            seriesFixturesActivity.seriesViewpager = null;
            seriesFixturesActivity.toolbar = null;
            seriesFixturesActivity.tabLayout = null;
            seriesFixturesActivity.adView = null;
            return;
        }
        // A second unbind lands here because the first one cleared target.
        throw new IllegalStateException("Bindings already cleared.");
    }
}
