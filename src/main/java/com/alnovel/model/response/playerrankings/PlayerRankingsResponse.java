/*
 * Wraps the player rankings as a list of Player rows, handed out as stored.
 */
package com.alnovel.model.response.playerrankings;

import java.util.List;

public class PlayerRankingsResponse {

    private List<Player> playersList;

    public List<Player> getPlayersList() {
        return playersList;
    }
}
