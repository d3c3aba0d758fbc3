/*
 * Holds one row of the recent-matches list: match and team ids, tournament and team names,
 * description, date, location and result as strings, plus two int team icons. Unlike most response
 * models it has setters for matchType, location and both icons, so a row can be marked, relocated
 * or given icons after it is read. Being Serializable, a row can be handed whole to another screen
 * in an Intent.
 */
package com.alnovel.model.response.recentmatches;

import java.io.Serializable;

/**
 * One finished match of the schedule feed, or an ad row when matchType is 1.
 */
public class RecentMatchModel implements Serializable {

    /**
     * Reads 0 when the response omits it, so a row counts as a match unless something sets it.
     */
    private int matchType;
    /**
     * Ids are strings, so compare them with equals, not ==.
     */
    private String matchId;
    private String teamId1;
    private String teamId2;
    private String tournamentName;
    private String firstTeamName;
    private String secondTeamName;
    private String description;
    /**
     * Kept as text; any parsing or formatting is left to the code that shows it.
     */
    private String date;
    private String location;
    private String result;
    /**
     * Ints rather than links, so icons are set locally through their setters and stay 0 until
     * then.
     */
    private int firstTeamIcon;
    private int secondTeamIcon;

    public int getMatchType() {
        return matchType;
    }

    public void setMatchType(int matchType) {
        this.matchType = matchType;
    }

    public String getMatchId() {
        return matchId;
    }

    public String getTeamId1() {
        return teamId1;
    }

    public String getTeamId2() {
        return teamId2;
    }

    public String getTournamentName() {
        return tournamentName;
    }

    public String getFirstTeamName() {
        return firstTeamName;
    }

    public String getSecondTeamName() {
        return secondTeamName;
    }

    public String getDescription() {
        return description;
    }

    public String getDate() {
        return date;
    }

    public String getLocation() {
        return location;
    }

    /**
     * Changes this row in place, so every list holding the same object sees the new location.
     */
    public void setLocation(String location) {
        this.location = location;
    }

    public String getResult() {
        return result;
    }

    public int getFirstTeamIcon() {
        return firstTeamIcon;
    }

    public void setFirstTeamIcon(int firstTeamIcon) {
        this.firstTeamIcon = firstTeamIcon;
    }

    public int getSecondTeamIcon() {
        return secondTeamIcon;
    }

    public void setSecondTeamIcon(int secondTeamIcon) {
        this.secondTeamIcon = secondTeamIcon;
    }
}
