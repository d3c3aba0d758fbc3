/*
 * One player of the tournament stats: an id, the name and team in PlayerDetails, and the Batting
 * and Bowling figures. Any nested object the response leaves out is null, so check before reading
 * its numbers.
 */
package com.alnovel.model.response.tournamentstats;

import java.io.Serializable;

public class Player implements Serializable {

    private String playerId;
    private PlayerDetails playerDetails;
    private Batting batting;
    private Bowling bowling;

    public String getPlayerId() {
        return playerId;
    }

    public PlayerDetails getPlayerDetails() {
        return playerDetails;
    }

    public Batting getBatting() {
        return batting;
    }

    public Bowling getBowling() {
        return bowling;
    }
}
