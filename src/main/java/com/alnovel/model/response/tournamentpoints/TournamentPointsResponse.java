/*
 * Wraps every points table of the response, one Tournament each, in a list returned as stored.
 */
package com.alnovel.model.response.tournamentpoints;

import java.util.ArrayList;

public class TournamentPointsResponse {

    private ArrayList<Tournament> tournamentList;

    public ArrayList<Tournament> getTournamentList() {
        return tournamentList;
    }
}
