/*
 * Wraps the tournament stats as an ArrayList of Player rows, handed out as stored.
 */
package com.alnovel.model.response.tournamentstats;

import java.util.ArrayList;

public class TournamentStatsResponse {

    private ArrayList<Player> playersList;

    public ArrayList<Player> getPlayersList() {
        return playersList;
    }
}
