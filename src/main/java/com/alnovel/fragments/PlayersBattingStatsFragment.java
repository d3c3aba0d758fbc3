package com.alnovel.fragments;

import android.os.Bundle;

import com.alnovel.model.response.tournamentstats.Player;

import java.util.ArrayList;

/**
 * The "Most Runs" table of a series' stats. Issue 6 ("Series: fixtures, a series' matches, ...")
 * finishes it.
 */
public class PlayersBattingStatsFragment extends BaseFragment {

    public static PlayersBattingStatsFragment newInstance(ArrayList<Player> players) {
        PlayersBattingStatsFragment fragment = new PlayersBattingStatsFragment();
        Bundle args = new Bundle();
        args.putSerializable("players", players);
        fragment.setArguments(args);
        return fragment;
    }
}
