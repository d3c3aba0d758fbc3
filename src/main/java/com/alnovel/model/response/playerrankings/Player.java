/*
 * One row of the player rankings: rank and points as whole numbers, the player's name and a
 * numeric team id, with absent ints reading 0.
 */
package com.alnovel.model.response.playerrankings;

public class Player {

    private int rank;
    private String name;
    private int points;
    private int teamId;

    public int getRank() {
        return rank;
    }

    public String getName() {
        return name;
    }

    public int getPoints() {
        return points;
    }

    public int getTeamId() {
        return teamId;
    }
}
