/*
 * Connects MatchInfoActivity's twenty-three view fields to views in a source layout, and clears
 * them again. The activity calls ButterKnife.bind in onCreate before it reads or writes any of
 * these fields, so every lookup below has to succeed before the row-filling logic runs.
 */
package com.alnovel.activities;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alnovel.R;
import com.google.android.gms.ads.AdView;

public class MatchInfoActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. It becomes null once unbind has run, and that null value marks this
   * binding as used up.
   */
  private MatchInfoActivity target;

  @UiThread
  public MatchInfoActivity_ViewBinding(MatchInfoActivity target, View source) {
    this.target = target;

    // Each required lookup fails immediately if the layout lacks the id or the view has a
    // different class, naming the field from the description string. A layout change therefore
    // shows up here rather than later as a null field.
    target.adView = Utils.findRequiredViewAsType(source, R.id.adView, "field 'adView'", AdView.class);
    target.titleTV = Utils.findRequiredViewAsType(source, R.id.titleTV, "field 'titleTV'", TextView.class);
    target.containerLL = Utils.findRequiredViewAsType(source, R.id.containerLL, "field 'containerLL'", LinearLayout.class);
    // Each row and its value view are bound separately because the activity hides the whole row
    // when a value is empty, but writes text only into the value view.
    target.tournamentNameTR = Utils.findRequiredViewAsType(source, R.id.tournamentNameTR, "field 'tournamentNameTR'", TableRow.class);
    target.matchNameTR = Utils.findRequiredViewAsType(source, R.id.matchNameTR, "field 'matchNameTR'", TableRow.class);
    target.resultTR = Utils.findRequiredViewAsType(source, R.id.resultTR, "field 'resultTR'", TableRow.class);
    target.tossTR = Utils.findRequiredViewAsType(source, R.id.tossTR, "field 'tossTR'", TableRow.class);
    target.venueTR = Utils.findRequiredViewAsType(source, R.id.venueTR, "field 'venueTR'", TableRow.class);
    target.umpiresTR = Utils.findRequiredViewAsType(source, R.id.umpiresTR, "field 'umpiresTR'", TableRow.class);
    target.tvUmpireTR = Utils.findRequiredViewAsType(source, R.id.tvUmpireTR, "field 'tvUmpireTR'", TableRow.class);
    target.refereeTR = Utils.findRequiredViewAsType(source, R.id.refereeTR, "field 'refereeTR'", TableRow.class);
    target.reserveUmpireTR = Utils.findRequiredViewAsType(source, R.id.reserveUmpireTR, "field 'reserveUmpireTR'", TableRow.class);
    target.manOfTheMatchTR = Utils.findRequiredViewAsType(source, R.id.manOfTheMatchTR, "field 'manOfTheMatchTR'", TableRow.class);
    target.tournamentNameTV = Utils.findRequiredViewAsType(source, R.id.tournamentNameTV, "field 'tournamentNameTV'", TextView.class);
    target.matchNameTV = Utils.findRequiredViewAsType(source, R.id.matchNameTV, "field 'matchNameTV'", TextView.class);
    target.resultTV = Utils.findRequiredViewAsType(source, R.id.resultTV, "field 'resultTV'", TextView.class);
    target.tossTV = Utils.findRequiredViewAsType(source, R.id.tossTV, "field 'tossTV'", TextView.class);
    target.venueTV = Utils.findRequiredViewAsType(source, R.id.venueTV, "field 'venueTV'", TextView.class);
    target.umpiresTV = Utils.findRequiredViewAsType(source, R.id.umpiresTV, "field 'umpiresTV'", TextView.class);
    target.tvUmpireTV = Utils.findRequiredViewAsType(source, R.id.tvUmpireTV, "field 'tvUmpireTV'", TextView.class);
    target.refereeTV = Utils.findRequiredViewAsType(source, R.id.refereeTV, "field 'refereeTV'", TextView.class);
    target.reserveUmpireTV = Utils.findRequiredViewAsType(source, R.id.reserveUmpireTV, "field 'reserveUmpireTV'", TextView.class);
    target.manOfTheMatchTV = Utils.findRequiredViewAsType(source, R.id.manOfTheMatchTV, "field 'manOfTheMatchTV'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MatchInfoActivity target = this.target;
    // A second call to unbind finds target already null and throws instead of clearing the fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All 23 fields go back to null, so the activity keeps no view references after unbinding. Any
    // field added to the constructor needs a matching line here.
    target.adView = null;
    target.titleTV = null;
    target.containerLL = null;
    target.tournamentNameTR = null;
    target.matchNameTR = null;
    target.resultTR = null;
    target.tossTR = null;
    target.venueTR = null;
    target.umpiresTR = null;
    target.tvUmpireTR = null;
    target.refereeTR = null;
    target.reserveUmpireTR = null;
    target.manOfTheMatchTR = null;
    target.tournamentNameTV = null;
    target.matchNameTV = null;
    target.resultTV = null;
    target.tossTV = null;
    target.venueTV = null;
    target.umpiresTV = null;
    target.tvUmpireTV = null;
    target.refereeTV = null;
    target.reserveUmpireTV = null;
    target.manOfTheMatchTV = null;
  }
}
