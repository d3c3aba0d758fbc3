/*
 * Fills the seven fields of PlayerBowlingStatsAdapter.ItemRowHolder from a row view when
 * ButterKnife.bind runs, and clears them in unbind. The ids match the batting row's, since both
 * adapters inflate one shared layout.
 */
package com.alnovel.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alnovel.R;

public class PlayerBowlingStatsAdapter$ItemRowHolder_ViewBinding implements Unbinder {
    private PlayerBowlingStatsAdapter.ItemRowHolder target;

    public PlayerBowlingStatsAdapter$ItemRowHolder_ViewBinding(PlayerBowlingStatsAdapter.ItemRowHolder itemRowHolder, View view) {
        this.target = itemRowHolder;
        // A missing id, or a view that is not a TextView, makes the lookup throw with the quoted
        // field name in its message.
        itemRowHolder.snoTV = Utils.findRequiredViewAsType(view, R.id.snoTV, "field 'snoTV'", TextView.class);
        itemRowHolder.nameTV = Utils.findRequiredViewAsType(view, R.id.nameTV, "field 'nameTV'", TextView.class);
        itemRowHolder.teamTV = Utils.findRequiredViewAsType(view, R.id.teamTV, "field 'teamTV'", TextView.class);
        itemRowHolder.runsTV = Utils.findRequiredViewAsType(view, R.id.runsTV, "field 'runsTV'", TextView.class);
        itemRowHolder.centuriesTV = Utils.findRequiredViewAsType(view, R.id.centuriesTV, "field 'centuriesTV'", TextView.class);
        itemRowHolder.sixesTV = Utils.findRequiredViewAsType(view, R.id.sixesTV, "field 'sixesTV'", TextView.class);
        // viewLine needs only a View, so no type is checked.
        itemRowHolder.viewLine = Utils.findRequiredView(view, R.id.viewLine, "field 'viewLine'");
    }

    @Override
    @CallSuper
    public void unbind() {
        PlayerBowlingStatsAdapter.ItemRowHolder target = this.target;
        // unbind can run only once: target is cleared first, so a second call throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.snoTV = null;
        target.nameTV = null;
        target.teamTV = null;
        target.runsTV = null;
        target.centuriesTV = null;
        target.sixesTV = null;
        target.viewLine = null;
    }
}
