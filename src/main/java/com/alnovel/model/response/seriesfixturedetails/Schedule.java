/*
 * Holds a series' fixtures as a list of this package's Match, not the match_info Match.
 */
package com.alnovel.model.response.seriesfixturedetails;

import java.util.List;

public class Schedule {

    private List<Match> matchesList;

    public List<Match> getMatchesList() {
        return matchesList;
    }
}
