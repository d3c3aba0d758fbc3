/*
 * Fills the five text fields and the divider of PlayerProfileStatsAdapter.ItemRowHolder from a
 * profile stats row when ButterKnife.bind runs, and nulls them in unbind.
 */
package com.alnovel.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alnovel.R;

public class PlayerProfileStatsAdapter$ItemRowHolder_ViewBinding implements Unbinder {
    /**
     * Set until unbind; a null value means the binding was already cleared.
     */
    private PlayerProfileStatsAdapter.ItemRowHolder target;

    public PlayerProfileStatsAdapter$ItemRowHolder_ViewBinding(PlayerProfileStatsAdapter.ItemRowHolder itemRowHolder, View view) {
        this.target = itemRowHolder;
        // Each lookup throws with the quoted field name if the id is absent or is not a TextView,
        // so the row layout must define all five text ids.
        itemRowHolder.tvCategory = Utils.findRequiredViewAsType(view, R.id.tvCategory, "field 'tvCategory'", TextView.class);
        itemRowHolder.tvFirstClass = Utils.findRequiredViewAsType(view, R.id.tvFirstClass, "field 'tvFirstClass'", TextView.class);
        itemRowHolder.tvT20 = Utils.findRequiredViewAsType(view, R.id.tvT20, "field 'tvT20'", TextView.class);
        itemRowHolder.tvOdi = Utils.findRequiredViewAsType(view, R.id.tvOdi, "field 'tvOdi'", TextView.class);
        itemRowHolder.tvTests = Utils.findRequiredViewAsType(view, R.id.tvTests, "field 'tvTests'", TextView.class);
        itemRowHolder.viewLine = Utils.findRequiredView(view, R.id.viewLine, "field 'viewLine'");
    }

    @Override
    @CallSuper
    public void unbind() {
        PlayerProfileStatsAdapter.ItemRowHolder target = this.target;
        // A second unbind throws here, since the first one already nulled target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvCategory = null;
        target.tvFirstClass = null;
        target.tvT20 = null;
        target.tvOdi = null;
        target.tvTests = null;
        target.viewLine = null;
    }
}
