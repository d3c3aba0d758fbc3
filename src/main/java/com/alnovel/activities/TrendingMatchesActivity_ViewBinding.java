/*
 * Binds and unbinds the four views of TrendingMatchesActivity for Butter Knife. The constructor
 * looks up each view by ID in the source view and assigns it to the matching activity field, and
 * unbind sets those fields back to null.
 */
package com.alnovel.activities;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alnovel.R;
import com.google.android.gms.ads.AdView;

public class TrendingMatchesActivity_ViewBinding implements Unbinder {
  private TrendingMatchesActivity target;

  public TrendingMatchesActivity_ViewBinding(TrendingMatchesActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the field, when a view is missing or has another type.
    target.appBar = Utils.findRequiredViewAsType(source, R.id.appBar, "field 'appBar'", Toolbar.class);
    target.matchesRV = Utils.findRequiredViewAsType(source, R.id.matchesRV, "field 'matchesRV'", RecyclerView.class);
    target.noMatchesIV = Utils.findRequiredViewAsType(source, R.id.noMatchesIV, "field 'noMatchesIV'", ImageView.class);
    target.adView = Utils.findRequiredViewAsType(source, R.id.adView, "field 'adView'", AdView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TrendingMatchesActivity target = this.target;
    // A second unbind throws because the first one cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.appBar = null;
    target.matchesRV = null;
    target.noMatchesIV = null;
    target.adView = null;
  }
}
