/*
 * Holds the live matches list for LiveMatchesListResponse; the getter returns the list itself.
 */
package com.alnovel.model.response.livematches;

import java.util.List;

public class Schedule {

    private List<Information> matchesList;

    public List<Information> getMatchesList() {
        return matchesList;
    }
}
