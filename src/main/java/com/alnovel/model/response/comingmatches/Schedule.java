/*
 * Holds the upcoming match list for ComingMatchesListResponse; the getter returns the list itself,
 * not a copy.
 */
package com.alnovel.model.response.comingmatches;

import java.util.List;

public class Schedule {

    private List<ComingMatchesModel> matchesList;

    public List<ComingMatchesModel> getMatchesList() {
        return matchesList;
    }
}
