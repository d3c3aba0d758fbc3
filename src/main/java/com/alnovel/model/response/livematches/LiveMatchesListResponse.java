/*
 * The top of the live matches reply; the Information entries sit one level down, in schedule.
 */
package com.alnovel.model.response.livematches;

public class LiveMatchesListResponse {

    private Schedule schedule;

    public Schedule getSchedule() {
        return schedule;
    }
}
