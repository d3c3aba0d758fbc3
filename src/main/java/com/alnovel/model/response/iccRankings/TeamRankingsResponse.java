package com.alnovel.model.response.iccRankings;

import java.util.ArrayList;

public class TeamRankingsResponse {

    private ArrayList<Team> teamsList;

    public ArrayList<Team> getTeamsList() {
        return teamsList;
    }
}
