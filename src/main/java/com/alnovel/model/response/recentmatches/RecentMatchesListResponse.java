/*
 * Wraps the recent-matches response; the rows sit one level down, in Schedule's matchesList.
 */
package com.alnovel.model.response.recentmatches;

public class RecentMatchesListResponse {

    private Schedule schedule;

    public Schedule getSchedule() {
        return schedule;
    }
}
