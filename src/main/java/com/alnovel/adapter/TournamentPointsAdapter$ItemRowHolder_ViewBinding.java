package com.alnovel.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alnovel.R;

/**
 * Fills all seven text fields and the divider of a points row by id. Each lookup throws if the id
 * is missing or the view has another type, and the quoted text names the field in that error.
 */
public class TournamentPointsAdapter$ItemRowHolder_ViewBinding implements Unbinder {
  public TournamentPointsAdapter$ItemRowHolder_ViewBinding(TournamentPointsAdapter.ItemRowHolder target,
      View source) {
    target.snoTV = Utils.findRequiredViewAsType(source, R.id.snoTV, "field 'snoTV'", TextView.class);
    target.countryTV = Utils.findRequiredViewAsType(source, R.id.countryTV, "field 'countryTV'", TextView.class);
    target.matchesTV = Utils.findRequiredViewAsType(source, R.id.matchesTV, "field 'matchesTV'", TextView.class);
    target.wonTV = Utils.findRequiredViewAsType(source, R.id.wonTV, "field 'wonTV'", TextView.class);
    target.lossTV = Utils.findRequiredViewAsType(source, R.id.lossTV, "field 'lossTV'", TextView.class);
    target.drawTV = Utils.findRequiredViewAsType(source, R.id.drawTV, "field 'drawTV'", TextView.class);
    target.pointsTV = Utils.findRequiredViewAsType(source, R.id.pointsTV, "field 'pointsTV'", TextView.class);
    target.viewLine = Utils.findRequiredView(source, R.id.viewLine, "field 'viewLine'");
  }
}
