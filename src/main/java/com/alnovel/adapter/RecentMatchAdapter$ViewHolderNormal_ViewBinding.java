package com.alnovel.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alnovel.R;

/**
 * Fills each match-row field of the holder from the row view by id.
 */
public class RecentMatchAdapter$ViewHolderNormal_ViewBinding implements Unbinder {
  public RecentMatchAdapter$ViewHolderNormal_ViewBinding(RecentMatchAdapter.ViewHolderNormal target,
      View source) {
    // Each lookup throws if its id is missing from the row layout or the view has a different
    // type. The quoted text names the field in that error.
    target.tournamentName = Utils.findRequiredViewAsType(source, R.id.tournamentName, "field 'tournamentName'", TextView.class);
    target.firstTeamName = Utils.findRequiredViewAsType(source, R.id.firstTeamName, "field 'firstTeamName'", TextView.class);
    target.secondTeamName = Utils.findRequiredViewAsType(source, R.id.secondTeamName, "field 'secondTeamName'", TextView.class);
    target.description = Utils.findRequiredViewAsType(source, R.id.description, "field 'description'", TextView.class);
    target.location = Utils.findRequiredViewAsType(source, R.id.location, "field 'location'", TextView.class);
    target.result = Utils.findRequiredViewAsType(source, R.id.result, "field 'result'", TextView.class);
    target.firstTeamIcon = Utils.findRequiredViewAsType(source, R.id.firstTeamIcon, "field 'firstTeamIcon'", ImageView.class);
    target.secondTeamIcon = Utils.findRequiredViewAsType(source, R.id.secondTeamIcon, "field 'secondTeamIcon'", ImageView.class);
  }
}
