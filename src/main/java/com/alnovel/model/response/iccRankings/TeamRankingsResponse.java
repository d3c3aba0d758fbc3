/*
 * The team rankings reply; FragmentTeamRankings copies teamsList into its table only when it is
 * not null.
 */
package com.alnovel.model.response.iccRankings;

import java.util.List;

public class TeamRankingsResponse {

    private List<Team> teamsList;

    public List<Team> getTeamsList() {
        return teamsList;
    }
}
