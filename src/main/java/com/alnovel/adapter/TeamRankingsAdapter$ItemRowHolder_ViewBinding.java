/*
 * Binds and releases the five views of a TeamRankingsAdapter.ItemRowHolder: the rank, country
 * name, points and rating texts, and the divider view. Each field comes straight from a lookup by
 * id that throws, naming the field, when the view is missing or has another type. unbind nulls all
 * the fields after clearing target, so a repeated unbind throws.
 */
package com.alnovel.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alnovel.R;

public class TeamRankingsAdapter$ItemRowHolder_ViewBinding implements Unbinder {
  private TeamRankingsAdapter.ItemRowHolder target;

  public TeamRankingsAdapter$ItemRowHolder_ViewBinding(TeamRankingsAdapter.ItemRowHolder target,
      View source) {
    this.target = target;
    target.rankTV = Utils.findRequiredViewAsType(source, R.id.rankTV, "field 'rankTV'", TextView.class);
    target.countryNameTV = Utils.findRequiredViewAsType(source, R.id.countryNameTV, "field 'countryNameTV'", TextView.class);
    target.pointsTV = Utils.findRequiredViewAsType(source, R.id.pointsTV, "field 'pointsTV'", TextView.class);
    target.ratingsTV = Utils.findRequiredViewAsType(source, R.id.ratingsTV, "field 'ratingsTV'", TextView.class);
    target.viewLine = Utils.findRequiredView(source, R.id.viewLine, "field 'viewLine'");
  }

  @Override
  @CallSuper
  public void unbind() {
    TeamRankingsAdapter.ItemRowHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rankTV = null;
    target.countryNameTV = null;
    target.pointsTV = null;
    target.ratingsTV = null;
    target.viewLine = null;
  }
}
