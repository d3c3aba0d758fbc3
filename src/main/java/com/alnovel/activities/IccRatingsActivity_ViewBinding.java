/*
 * Binds the four view fields of IccRatingsActivity from a source view and clears them on unbind.
 * The constructor looks up each id and requires a view of the given type, and unbind nulls the
 * fields so the activity stops holding its views.
 */
package com.alnovel.activities;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alnovel.R;
import com.alnovel.tabs.TCITabLayout;
import com.google.android.gms.ads.AdView;

public class IccRatingsActivity_ViewBinding implements Unbinder {
  private IccRatingsActivity target;

  public IccRatingsActivity_ViewBinding(IccRatingsActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.rankingsTabs = Utils.findRequiredViewAsType(source, R.id.rankingsTabs, "field 'rankingsTabs'", TCITabLayout.class);
    target.rankingsViewpager = Utils.findRequiredViewAsType(source, R.id.rankingsViewpager, "field 'rankingsViewpager'", ViewPager.class);
    target.adView = Utils.findRequiredViewAsType(source, R.id.adView, "field 'adView'", AdView.class);
  }

  @Override
  public void unbind() {
    IccRatingsActivity target = this.target;
    // A second unbind fails fast, because the first one clears the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.rankingsTabs = null;
    target.rankingsViewpager = null;
    target.adView = null;
  }
}
