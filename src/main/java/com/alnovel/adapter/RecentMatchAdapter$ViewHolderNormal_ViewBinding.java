/*
 * Binds and releases the eight views of a RecentMatchAdapter.ViewHolderNormal: six TextViews for
 * the tournament, both team names, the description, the location and the result, plus two team
 * icons. Each lookup by id throws with the quoted field name if the view is absent or has the
 * wrong type, so the match row layout must contain all eight ids. unbind nulls every field and
 * clears its own target, so it can run only once.
 */
package com.alnovel.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alnovel.R;

public class RecentMatchAdapter$ViewHolderNormal_ViewBinding implements Unbinder {
  private RecentMatchAdapter.ViewHolderNormal target;

  public RecentMatchAdapter$ViewHolderNormal_ViewBinding(RecentMatchAdapter.ViewHolderNormal target,
      View source) {
    this.target = target;
    target.tournamentName = Utils.findRequiredViewAsType(source, R.id.tournamentName, "field 'tournamentName'", TextView.class);
    target.firstTeamName = Utils.findRequiredViewAsType(source, R.id.firstTeamName, "field 'firstTeamName'", TextView.class);
    target.secondTeamName = Utils.findRequiredViewAsType(source, R.id.secondTeamName, "field 'secondTeamName'", TextView.class);
    target.description = Utils.findRequiredViewAsType(source, R.id.description, "field 'description'", TextView.class);
    target.location = Utils.findRequiredViewAsType(source, R.id.location, "field 'location'", TextView.class);
    target.result = Utils.findRequiredViewAsType(source, R.id.result, "field 'result'", TextView.class);
    target.firstTeamIcon = Utils.findRequiredViewAsType(source, R.id.firstTeamIcon, "field 'firstTeamIcon'", ImageView.class);
    target.secondTeamIcon = Utils.findRequiredViewAsType(source, R.id.secondTeamIcon, "field 'secondTeamIcon'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RecentMatchAdapter.ViewHolderNormal target = this.target;
    // A second unbind finds target already cleared by the first call and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tournamentName = null;
    target.firstTeamName = null;
    target.secondTeamName = null;
    target.description = null;
    target.location = null;
    target.result = null;
    target.firstTeamIcon = null;
    target.secondTeamIcon = null;
  }
}
