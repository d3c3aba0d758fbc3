/*
 * Connects SeriesFixtureDetailsActivity to its layout: the constructor looks up four views by id
 * in the given root view and stores each in the matching activity field, and unbind later clears
 * those fields and its own target. unbind may run only once per binding.
 */
package com.alnovel.activities;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alnovel.R;
import com.google.android.gms.ads.AdView;

public class SeriesFixtureDetailsActivity_ViewBinding implements Unbinder {
    private SeriesFixtureDetailsActivity target;

    /**
     * Each lookup throws if the id is absent or the view has another type; the quoted field name
     * is only used in that error message.
     */
    public SeriesFixtureDetailsActivity_ViewBinding(SeriesFixtureDetailsActivity seriesFixtureDetailsActivity, View view) {
        this.target = seriesFixtureDetailsActivity;
        seriesFixtureDetailsActivity.adView = Utils.findRequiredViewAsType(view, R.id.adView, "field 'adView'", AdView.class);
        seriesFixtureDetailsActivity.toolbar = Utils.findRequiredViewAsType(view, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        seriesFixtureDetailsActivity.tournamentNameTV = Utils.findRequiredViewAsType(view, R.id.tournamentNameTV, "field 'tournamentNameTV'", TextView.class);
        seriesFixtureDetailsActivity.matchesRecyclerView = Utils.findRequiredViewAsType(view, R.id.matchesRecyclerView, "field 'matchesRecyclerView'", RecyclerView.class);
    }

    public void unbind() {
        SeriesFixtureDetailsActivity seriesFixtureDetailsActivity = this.target;
        if (seriesFixtureDetailsActivity != null) {
            this.target = null;
            seriesFixtureDetailsActivity.adView = null;
            seriesFixtureDetailsActivity.toolbar = null;
            seriesFixtureDetailsActivity.tournamentNameTV = null;
            seriesFixtureDetailsActivity.matchesRecyclerView = null;
            return;
        }
        // Reached on a second unbind call, since the first one set target to null.
        throw new IllegalStateException("Bindings already cleared.");
    }
}
