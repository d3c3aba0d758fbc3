package com.alnovel.model.response.playerrankings;

/**
 * The feed's answer. Issue 7 ("Rankings, the navigation drawer, ...") adds the members
 * PlayerRankingsActivity reads.
 */
public class PlayerRankingsResponse {
}
