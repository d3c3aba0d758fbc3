/*
 * One match of a series' fixture list: an id, the tournament name, a type, both team names and
 * ids, a description, date, result and location, all strings with getters only. It shares its name
 * with the scorecard Match in match_info but is a separate, flatter type, so the import decides
 * which one is meant.
 */
package com.alnovel.model.response.seriesfixturedetails;

public class Match {

    private String id;
    private String tournamentName;
    /**
     * Free text, unlike the int matchType of RecentMatchModel.
     */
    private String type;
    private String team1;
    private String team2;
    /**
     * Team ids are strings here too, so compare them with equals.
     */
    private String teamId1;
    private String teamId2;
    private String description;
    private String date;
    private String result;
    private String location;

    public String getId() {
        return id;
    }

    public String getTournamentName() {
        return tournamentName;
    }

    public String getType() {
        return type;
    }

    public String getTeam1() {
        return team1;
    }

    public String getTeam2() {
        return team2;
    }

    public String getTeamId1() {
        return teamId1;
    }

    public String getTeamId2() {
        return teamId2;
    }

    public String getDescription() {
        return description;
    }

    public String getDate() {
        return date;
    }

    public String getResult() {
        return result;
    }

    public String getLocation() {
        return location;
    }
}
