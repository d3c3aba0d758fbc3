/*
 * Connects SeriesStatsActivity to its layout: the constructor fills the match type pager, tab
 * strip, title text and ad fields from the root view, and unbind nulls them together with target.
 */
package com.alnovel.activities;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alnovel.R;
import com.alnovel.tabs.TCITabLayout;
import com.google.android.gms.ads.AdView;

public class SeriesStatsActivity_ViewBinding implements Unbinder {
    private SeriesStatsActivity target;

    public SeriesStatsActivity_ViewBinding(SeriesStatsActivity seriesStatsActivity, View view) {
        this.target = seriesStatsActivity;
        // A lookup throws if its id is absent from the layout or the found view isn't of the given
        // class; the field name text only feeds that error.
        seriesStatsActivity.matchTypeViewpager = Utils.findRequiredViewAsType(view, R.id.matchTypeViewpager, "field 'matchTypeViewpager'", ViewPager.class);
        seriesStatsActivity.matchTypeTabs = Utils.findRequiredViewAsType(view, R.id.matchTypeTabs, "field 'matchTypeTabs'", TCITabLayout.class);
        seriesStatsActivity.titleTV = Utils.findRequiredViewAsType(view, R.id.titleTV, "field 'titleTV'", TextView.class);
        seriesStatsActivity.adView = Utils.findRequiredViewAsType(view, R.id.adView, "field 'adView'", AdView.class);
    }

    public void unbind() {
        SeriesStatsActivity seriesStatsActivity = this.target;
        if (seriesStatsActivity != null) {
            this.target = null;
            seriesStatsActivity.matchTypeViewpager = null;
            seriesStatsActivity.matchTypeTabs = null;
            seriesStatsActivity.titleTV = null;
            seriesStatsActivity.adView = null;
            return;
        }
        // Reached when unbind runs a second time, because target is already null.
        throw new IllegalStateException("Bindings already cleared.");
    }
}
