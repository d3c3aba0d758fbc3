/*
 * Binds the row views of the coming-matches list to the fields of
 * ComingMatchesAdapter.ViewHolderNormal, and clears them again. The constructor runs when the
 * holder calls ButterKnife.bind: it looks up each id in the inflated row and assigns the view it
 * finds. unbind detaches the holder and nulls every field.
 */
package com.alnovel.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alnovel.R;

public class ComingMatchesAdapter$ViewHolderNormal_ViewBinding implements Unbinder {
    /**
     * The holder being filled. unbind sets it to null, and that is how a second unbind is
     * detected.
     */
    private ComingMatchesAdapter.ViewHolderNormal target;

    public ComingMatchesAdapter$ViewHolderNormal_ViewBinding(ComingMatchesAdapter.ViewHolderNormal viewHolderNormal, View view) {
        this.target = viewHolderNormal;
        // Each lookup throws an exception naming the quoted field if the row lacks the id or holds
        // a view of another type, so the row layout must contain all nine ids.
        viewHolderNormal.tournamentName = Utils.findRequiredViewAsType(view, R.id.tournamentName, "field 'tournamentName'", TextView.class);
        viewHolderNormal.firstTeamName = Utils.findRequiredViewAsType(view, R.id.firstTeamName, "field 'firstTeamName'", TextView.class);
        viewHolderNormal.secondTeamName = Utils.findRequiredViewAsType(view, R.id.secondTeamName, "field 'secondTeamName'", TextView.class);
        viewHolderNormal.description = Utils.findRequiredViewAsType(view, R.id.description, "field 'description'", TextView.class);
        viewHolderNormal.istTime = Utils.findRequiredViewAsType(view, R.id.istTime, "field 'istTime'", TextView.class);
        viewHolderNormal.gmtTime = Utils.findRequiredViewAsType(view, R.id.gmtTime, "field 'gmtTime'", TextView.class);
        viewHolderNormal.location = Utils.findRequiredViewAsType(view, R.id.location, "field 'location'", TextView.class);
        viewHolderNormal.firstTeamIcon = Utils.findRequiredViewAsType(view, R.id.firstTeamIcon, "field 'firstTeamIcon'", ImageView.class);
        viewHolderNormal.secondTeamIcon = Utils.findRequiredViewAsType(view, R.id.secondTeamIcon, "field 'secondTeamIcon'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ComingMatchesAdapter.ViewHolderNormal target = this.target;
        // A second call finds target already null and throws here instead of clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tournamentName = null;
        target.firstTeamName = null;
        target.secondTeamName = null;
        target.description = null;
        target.istTime = null;
        target.gmtTime = null;
        target.location = null;
        target.firstTeamIcon = null;
        target.secondTeamIcon = null;
    }
}
