/*
 * Connects TrendingHomeActivity to its layout by looking up the ad and logo views in the root
 * view; unbind nulls both fields and target.
 */
package com.alnovel.activities;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alnovel.R;
import com.google.android.gms.ads.AdView;

public class TrendingHomeActivity_ViewBinding implements Unbinder {
    private TrendingHomeActivity target;

    public TrendingHomeActivity_ViewBinding(TrendingHomeActivity trendingHomeActivity, View view) {
        this.target = trendingHomeActivity;
        // Throws if either id is missing or the view has another type.
        trendingHomeActivity.adView = Utils.findRequiredViewAsType(view, R.id.adView, "field 'adView'", AdView.class);
        trendingHomeActivity.trendingSeriesLogoIV = Utils.findRequiredViewAsType(view, R.id.trendingSeriesLogoIV, "field 'trendingSeriesLogoIV'", ImageView.class);
    }

    public void unbind() {
        TrendingHomeActivity trendingHomeActivity = this.target;
        if (trendingHomeActivity != null) {
            this.target = null;
            trendingHomeActivity.adView = null;
            trendingHomeActivity.trendingSeriesLogoIV = null;
            return;
        }
        // A second unbind call ends here because target is already cleared.
        throw new IllegalStateException("Bindings already cleared.");
    }
}
