/*
 * Binds and releases the four views of a SeriesFixtureAdapter.MyViewHolder: a team logo image plus
 * the series name, start date and end date texts. The constructor finds each id in the row and
 * throws, naming the field, if a view is missing or has the wrong type. unbind nulls the fields
 * and its own target, so a second call throws.
 */
package com.alnovel.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alnovel.R;

public class SeriesFixtureAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private SeriesFixtureAdapter.MyViewHolder target;

  public SeriesFixtureAdapter$MyViewHolder_ViewBinding(SeriesFixtureAdapter.MyViewHolder target,
      View source) {
    this.target = target;
    target.teamIV = Utils.findRequiredViewAsType(source, R.id.teamIV, "field 'teamIV'", ImageView.class);
    target.seriesNameTV = Utils.findRequiredViewAsType(source, R.id.seriesNameTV, "field 'seriesNameTV'", TextView.class);
    target.startDateTV = Utils.findRequiredViewAsType(source, R.id.startDateTV, "field 'startDateTV'", TextView.class);
    target.endDateTV = Utils.findRequiredViewAsType(source, R.id.endDateTV, "field 'endDateTV'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SeriesFixtureAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.teamIV = null;
    target.seriesNameTV = null;
    target.startDateTV = null;
    target.endDateTV = null;
  }
}
