/*
 * The top of the upcoming matches reply; the match list sits one level down, in schedule.
 */
package com.alnovel.model.response.comingmatches;

public class ComingMatchesListResponse {

    private Schedule schedule;

    public Schedule getSchedule() {
        return schedule;
    }
}
