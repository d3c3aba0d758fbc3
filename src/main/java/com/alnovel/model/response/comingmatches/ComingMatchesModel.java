/*
 * Carries one entry of the upcoming matches list: match and team ids, tournament name and
 * tor_type, team names, description, location, date and several times. It is Serializable, so an
 * entry can travel in an intent or a bundle. Most fields have only getters. In code, only
 * matchType, location, date, the GMT and IST times, iSTTimeList and the two icons can be changed
 * after the entry is built.
 */
package com.alnovel.model.response.comingmatches;

import java.io.Serializable;

/**
 * One upcoming match of the schedule feed, or an ad row when matchType is 1.
 */
public class ComingMatchesModel implements Serializable {

    /**
     * An int that defaults to 0, so an entry whose matchType is never set is not an ad row.
     */
    private int matchType;
    private String matchId;
    private String teamId1;
    private String teamId2;
    private String tournamentName;
    private String tor_type;
    private String firstTeamName;
    private String secondTeamName;
    private String description;
    private String location;
    private String matchDate;
    private String matchLocalTime;
    private String matchGMTTime;
    private String matchISTTime;
    /**
     * A separate string from matchISTTime; the two are set independently.
     */
    private String iSTTimeList;
    /**
     * Resource ids that are set only through the setters below; 0 until then.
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

    public String getTor_type() {
        return tor_type;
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

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public String getMatchDate() {
        return matchDate;
    }

    public void setMatchDate(String matchDate) {
        this.matchDate = matchDate;
    }

    public String getMatchLocalTime() {
        return matchLocalTime;
    }

    public String getMatchGMTTime() {
        return matchGMTTime;
    }

    public void setMatchGMTTime(String matchGMTTime) {
        this.matchGMTTime = matchGMTTime;
    }

    public String getMatchISTTime() {
        return matchISTTime;
    }

    public void setMatchISTTime(String matchISTTime) {
        this.matchISTTime = matchISTTime;
    }

    public String getiSTTimeList() {
        return iSTTimeList;
    }

    public void setiSTTimeList(String iSTTimeList) {
        this.iSTTimeList = iSTTimeList;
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
