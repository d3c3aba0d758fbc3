/*
 * Holds the player of the match from a scorecard as an id and a display name, both read-only once
 * the response is read.
 */
package com.alnovel.model.response.match_info;

import java.io.Serializable;

public class ManOfTheMatch implements Serializable {

    private String playerId;
    private String playerName;

    public String getPlayerId() {
        return playerId;
    }

    public String getPlayerName() {
        return playerName;
    }
}
