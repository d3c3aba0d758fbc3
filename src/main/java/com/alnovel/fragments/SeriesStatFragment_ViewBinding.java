/*
 * Sets the two view fields of a SeriesStatFragment from its inflated view and clears them again.
 * ButterKnife.bind in the fragment creates it, and unbind releases the references.
 */
package com.alnovel.fragments;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alnovel.R;
import com.alnovel.tabs.TCITabLayout;

public class SeriesStatFragment_ViewBinding implements Unbinder {
    private SeriesStatFragment target;

    public SeriesStatFragment_ViewBinding(SeriesStatFragment target, View source) {
        this.target = target;
        // findRequiredViewAsType throws if the id is missing from the view or has a different
        // type.
        target.statsViewpager = Utils.findRequiredViewAsType(source, R.id.statsViewpager, "field 'statsViewpager'", ViewPager.class);
        target.statsTabs = Utils.findRequiredViewAsType(source, R.id.statsTabs, "field 'statsTabs'", TCITabLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SeriesStatFragment target = this.target;
        // A second unbind throws instead of clearing the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.statsViewpager = null;
        target.statsTabs = null;
    }
}
