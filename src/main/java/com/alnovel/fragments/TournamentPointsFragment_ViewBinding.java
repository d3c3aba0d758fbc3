/*
 * Sets the six header text views and the points list of a TournamentPointsFragment from its
 * inflated view, and clears them in unbind. ButterKnife.bind in the fragment creates this binding;
 * each view must be present with the expected type.
 */
package com.alnovel.fragments;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alnovel.R;

public class TournamentPointsFragment_ViewBinding implements Unbinder {
    private TournamentPointsFragment target;

    /**
     * Each findRequiredViewAsType throws if its id is missing from the view or has a different
     * type, so a layout without any one of the seven views fails here.
     */
    public TournamentPointsFragment_ViewBinding(TournamentPointsFragment target, View source) {
        this.target = target;
        target.teamTV = Utils.findRequiredViewAsType(source, R.id.teamTV, "field 'teamTV'", TextView.class);
        target.matchTV = Utils.findRequiredViewAsType(source, R.id.matchTV, "field 'matchTV'", TextView.class);
        target.wonTV = Utils.findRequiredViewAsType(source, R.id.wonTV, "field 'wonTV'", TextView.class);
        target.lossTV = Utils.findRequiredViewAsType(source, R.id.lossTV, "field 'lossTV'", TextView.class);
        target.drawTV = Utils.findRequiredViewAsType(source, R.id.drawTV, "field 'drawTV'", TextView.class);
        target.pointsTV = Utils.findRequiredViewAsType(source, R.id.pointsTV, "field 'pointsTV'", TextView.class);
        target.pointsRV = Utils.findRequiredViewAsType(source, R.id.pointsRV, "field 'pointsRV'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        TournamentPointsFragment target = this.target;
        // target is taken into a local and the field is nulled first, so a second unbind throws
        // instead of clearing again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the fields drops the fragment's references to the old views; they are set again
        // only by a new binding.
        target.teamTV = null;
        target.matchTV = null;
        target.wonTV = null;
        target.lossTV = null;
        target.drawTV = null;
        target.pointsTV = null;
        target.pointsRV = null;
    }
}
