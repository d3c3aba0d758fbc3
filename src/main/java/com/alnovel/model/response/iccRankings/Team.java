/*
 * One row of a team ranking table: rank, team name, points and rating, all kept as strings and
 * never parsed here.
 */
package com.alnovel.model.response.iccRankings;

public class Team {

    private String rank;
    private String teamName;
    private String points;
    private String rating;

    public String getRank() {
        return rank;
    }

    public String getTeamName() {
        return teamName;
    }

    public String getPoints() {
        return points;
    }

    public String getRating() {
        return rating;
    }
}
