package com.alnovel.fragments;

import android.os.Bundle;

import com.alnovel.model.response.tournamentstats.Player;

import java.util.ArrayList;

/**
 * The "Most Wickets" table of a series' stats. Issue 6 ("Series: fixtures, a series' matches,
 * ...") finishes it.
 */
public class PlayersBowlingStatsFragment extends BaseFragment {

    public static PlayersBowlingStatsFragment newInstance(ArrayList<Player> players) {
        PlayersBowlingStatsFragment fragment = new PlayersBowlingStatsFragment();
        Bundle args = new Bundle();
        args.putSerializable("players", players);
        fragment.setArguments(args);
        return fragment;
    }
}
