/*
 * Wraps a series' fixture details; the matches are at getSchedule().getMatchesList().
 */
package com.alnovel.model.response.seriesfixturedetails;

public class SeriesFixtureDetailsResponse {

    private Schedule schedule;

    public Schedule getSchedule() {
        return schedule;
    }
}
