/*
 * One points table: its title and its rows, the first being headings, in an ArrayList returned as
 * stored.
 */
package com.alnovel.model.response.tournamentpoints;

import java.util.ArrayList;

public class Tournament {

    private String title;
    private ArrayList<Team> teamsList;

    public String getTitle() {
        return title;
    }

    public ArrayList<Team> getTeamsList() {
        return teamsList;
    }
}
