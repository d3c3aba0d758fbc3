/*
 * Connects SeriesPointsActivity to its layout by filling the pager, tab strip and ad fields from
 * the root view; unbind nulls them and target, and may run only once.
 */
package com.alnovel.activities;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alnovel.R;
import com.alnovel.tabs.TCITabLayout;
import com.google.android.gms.ads.AdView;

public class SeriesPointsActivity_ViewBinding implements Unbinder {
    private SeriesPointsActivity target;

    public SeriesPointsActivity_ViewBinding(SeriesPointsActivity seriesPointsActivity, View view) {
        this.target = seriesPointsActivity;
        // Each lookup throws when the id is missing or the view isn't of the requested type, and
        // the quoted field name appears in that message.
        seriesPointsActivity.pointsViewpager = Utils.findRequiredViewAsType(view, R.id.pointsViewpager, "field 'pointsViewpager'", ViewPager.class);
        seriesPointsActivity.seriesTabs = Utils.findRequiredViewAsType(view, R.id.seriesTabs, "field 'seriesTabs'", TCITabLayout.class);
        seriesPointsActivity.adView = Utils.findRequiredViewAsType(view, R.id.adView, "field 'adView'", AdView.class);
    }

    public void unbind() {
        SeriesPointsActivity seriesPointsActivity = this.target;
        if (seriesPointsActivity != null) {
            this.target = null;
            seriesPointsActivity.pointsViewpager = null;
            seriesPointsActivity.seriesTabs = null;
            seriesPointsActivity.adView = null;
            return;
        }
        // Hit when unbind is called again after target was cleared.
        throw new IllegalStateException("Bindings already cleared.");
    }
}
