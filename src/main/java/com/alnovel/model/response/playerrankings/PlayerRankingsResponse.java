package com.alnovel.model.response.playerrankings;

import java.util.ArrayList;

public class PlayerRankingsResponse {

    private ArrayList<Player> playersList;

    public ArrayList<Player> getPlayersList() {
        return playersList;
    }
}
