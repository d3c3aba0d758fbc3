/*
 * Holds the rows of the recent-matches schedule, and getMatchesList returns the stored list
 * itself, so edits reach the response.
 */
package com.alnovel.model.response.recentmatches;

import java.util.List;

public class Schedule {

    private List<RecentMatchModel> matchesList;

    public List<RecentMatchModel> getMatchesList() {
        return matchesList;
    }
}
