/*
 * Shows one series' player list as a bowling table, in the same way as the batting fragment.
 * newInstance stores the players as a Serializable list in the arguments, onCreate reads them
 * back, and onCreateView gives them to PlayerBowlingStatsAdapter. Any ordering must already be in
 * the list, because nothing here sorts it.
 */
package com.alnovel.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.alnovel.R;
import com.alnovel.adapter.PlayerBowlingStatsAdapter;
import com.alnovel.model.response.tournamentstats.Player;

import java.util.ArrayList;

/**
 * The "Most Wickets" table of a series' stats: the players in the order given (SeriesStatFragment
 * sorts them by wickets), numbered from 1. A tapped name goes to the activity's onResult.
 */
public class PlayersBowlingStatsFragment extends BaseFragment {
    private ArrayList<Player> players;

    public static PlayersBowlingStatsFragment newInstance(ArrayList<Player> players) {
        PlayersBowlingStatsFragment fragment = new PlayersBowlingStatsFragment();
        Bundle args = new Bundle();
        // Arguments outlive the fragment instance, so the players come back after the system
        // recreates it.
        args.putSerializable("players", players);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // This is an unchecked cast, matching the ArrayList of Player that newInstance stored
            // under this key.
            players = (ArrayList<Player>) getArguments().getSerializable("players");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        RecyclerView recyclerView = (RecyclerView) inflater.inflate(R.layout.fragment_players_stats, container, false);
        setupRecyclerView(recyclerView);
        recyclerView.setAdapter(new PlayerBowlingStatsAdapter(activity, players));
        return recyclerView;
    }
}
