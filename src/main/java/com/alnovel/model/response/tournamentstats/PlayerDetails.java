/*
 * Holds a tournament-stats player's name and team short name, read-only like the rest of the stats
 * models.
 */
package com.alnovel.model.response.tournamentstats;

import java.io.Serializable;

public class PlayerDetails implements Serializable {

    private String playerName;
    private String teamShortName;

    public String getPlayerName() {
        return playerName;
    }

    public String getTeamShortName() {
        return teamShortName;
    }
}
