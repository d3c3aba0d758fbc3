/*
 * Binds and later releases the five views of a PlayerRankingsAdapter.ItemRowHolder. The
 * constructor finds each view by id in the row and assigns it straight to the holder's
 * package-private field. It throws, naming the quoted field, if a view is missing or has another
 * type. unbind clears those fields and can succeed only once per binding.
 */
package com.alnovel.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alnovel.R;

public class PlayerRankingsAdapter$ItemRowHolder_ViewBinding implements Unbinder {
  private PlayerRankingsAdapter.ItemRowHolder target;

  public PlayerRankingsAdapter$ItemRowHolder_ViewBinding(PlayerRankingsAdapter.ItemRowHolder target, View source) {
    this.target = target;
    target.rankTV = Utils.findRequiredViewAsType(source, R.id.rankTV, "field 'rankTV'", TextView.class);
    target.nameTV = Utils.findRequiredViewAsType(source, R.id.nameTV, "field 'nameTV'", TextView.class);
    target.pointsTV = Utils.findRequiredViewAsType(source, R.id.pointsTV, "field 'pointsTV'", TextView.class);
    target.countryIV = Utils.findRequiredViewAsType(source, R.id.countryIV, "field 'countryIV'", ImageView.class);
    target.viewLine = Utils.findRequiredView(source, R.id.viewLine, "field 'viewLine'");
  }

  @Override
  @CallSuper
  public void unbind() {
    PlayerRankingsAdapter.ItemRowHolder target = this.target;
    // The first unbind set target to null, so any later call fails here; callers must unbind
    // exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rankTV = null;
    target.nameTV = null;
    target.pointsTV = null;
    target.countryIV = null;
    target.viewLine = null;
  }
}
