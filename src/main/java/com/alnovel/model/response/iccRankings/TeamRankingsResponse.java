package com.alnovel.model.response.iccRankings;

/**
 * The feed's answer. Issue 7 ("Rankings, the navigation drawer, ...") adds the members
 * FragmentTeamRankings reads.
 */
public class TeamRankingsResponse {
}
