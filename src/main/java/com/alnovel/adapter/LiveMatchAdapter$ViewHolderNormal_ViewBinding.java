/*
 * Binds the eight row views of a live-match list item to the fields of
 * LiveMatchAdapter.ViewHolderNormal when ButterKnife.bind runs, and clears them in unbind. Unlike
 * the coming-matches row, it looks up a result text and has no time fields.
 */
package com.alnovel.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alnovel.R;

public class LiveMatchAdapter$ViewHolderNormal_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until the first unbind; setting it to null marks the binding as
     * cleared.
     */
    private LiveMatchAdapter.ViewHolderNormal target;

    public LiveMatchAdapter$ViewHolderNormal_ViewBinding(LiveMatchAdapter.ViewHolderNormal viewHolderNormal, View view) {
        this.target = viewHolderNormal;
        // A missing id, or a view of another type, stops with an exception whose message names the
        // quoted field.
        viewHolderNormal.tournamentName = Utils.findRequiredViewAsType(view, R.id.tournamentName, "field 'tournamentName'", TextView.class);
        viewHolderNormal.firstTeamName = Utils.findRequiredViewAsType(view, R.id.firstTeamName, "field 'firstTeamName'", TextView.class);
        viewHolderNormal.secondTeamName = Utils.findRequiredViewAsType(view, R.id.secondTeamName, "field 'secondTeamName'", TextView.class);
        viewHolderNormal.description = Utils.findRequiredViewAsType(view, R.id.description, "field 'description'", TextView.class);
        viewHolderNormal.location = Utils.findRequiredViewAsType(view, R.id.location, "field 'location'", TextView.class);
        viewHolderNormal.result = Utils.findRequiredViewAsType(view, R.id.result, "field 'result'", TextView.class);
        viewHolderNormal.firstTeamIcon = Utils.findRequiredViewAsType(view, R.id.firstTeamIcon, "field 'firstTeamIcon'", ImageView.class);
        viewHolderNormal.secondTeamIcon = Utils.findRequiredViewAsType(view, R.id.secondTeamIcon, "field 'secondTeamIcon'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        LiveMatchAdapter.ViewHolderNormal target = this.target;
        // Calling unbind twice throws here, because the first call already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tournamentName = null;
        target.firstTeamName = null;
        target.secondTeamName = null;
        target.description = null;
        target.location = null;
        target.result = null;
        target.firstTeamIcon = null;
        target.secondTeamIcon = null;
    }
}
