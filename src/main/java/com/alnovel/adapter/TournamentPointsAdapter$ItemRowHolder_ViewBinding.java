/*
 * Binds and releases the eight views of a TournamentPointsAdapter.ItemRowHolder: the serial
 * number, country, matches, won, lost, drawn and points texts, and the divider. Each lookup by id
 * throws, naming the quoted field, if the row layout lacks the view or it has another type, so the
 * layout must contain all eight ids. unbind clears target before nulling the fields, so a second
 * unbind throws.
 */
package com.alnovel.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alnovel.R;

public class TournamentPointsAdapter$ItemRowHolder_ViewBinding implements Unbinder {
  private TournamentPointsAdapter.ItemRowHolder target;

  public TournamentPointsAdapter$ItemRowHolder_ViewBinding(TournamentPointsAdapter.ItemRowHolder target,
      View source) {
    this.target = target;
    target.snoTV = Utils.findRequiredViewAsType(source, R.id.snoTV, "field 'snoTV'", TextView.class);
    target.countryTV = Utils.findRequiredViewAsType(source, R.id.countryTV, "field 'countryTV'", TextView.class);
    target.matchesTV = Utils.findRequiredViewAsType(source, R.id.matchesTV, "field 'matchesTV'", TextView.class);
    target.wonTV = Utils.findRequiredViewAsType(source, R.id.wonTV, "field 'wonTV'", TextView.class);
    target.lossTV = Utils.findRequiredViewAsType(source, R.id.lossTV, "field 'lossTV'", TextView.class);
    target.drawTV = Utils.findRequiredViewAsType(source, R.id.drawTV, "field 'drawTV'", TextView.class);
    target.pointsTV = Utils.findRequiredViewAsType(source, R.id.pointsTV, "field 'pointsTV'", TextView.class);
    target.viewLine = Utils.findRequiredView(source, R.id.viewLine, "field 'viewLine'");
  }

  @Override
  @CallSuper
  public void unbind() {
    TournamentPointsAdapter.ItemRowHolder target = this.target;
    // A repeated unbind finds target already null and fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.snoTV = null;
    target.countryTV = null;
    target.matchesTV = null;
    target.wonTV = null;
    target.lossTV = null;
    target.drawTV = null;
    target.pointsTV = null;
    target.viewLine = null;
  }
}
