/*
 * Shows one series' player list as a batting table. newInstance stores the players in the
 * arguments as a Serializable list, and onCreate reads them back. onCreateView then hands the list
 * to PlayerBattingStatsAdapter on a RecyclerView. No request is made here; the list is shown
 * exactly as it was passed in.
 */
package com.alnovel.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.alnovel.R;
import com.alnovel.adapter.PlayerBattingStatsAdapter;
import com.alnovel.model.response.tournamentstats.Player;

import java.util.ArrayList;

/**
 * The "Most Runs" table of a series' stats: the players in the order given, numbered from 1. A
 * tapped name goes to the activity's onResult.
 */
public class PlayersBattingStatsFragment extends BaseFragment {
    private ArrayList<Player> players;

    public static PlayersBattingStatsFragment newInstance(ArrayList<Player> players) {
        PlayersBattingStatsFragment fragment = new PlayersBattingStatsFragment();
        Bundle args = new Bundle();
        // Keeping the list in the arguments means it comes back when the system recreates the
        // fragment.
        args.putSerializable("players", players);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // This is an unchecked cast; it holds because newInstance stored an ArrayList of
            // Player under the same key.
            players = (ArrayList<Player>) getArguments().getSerializable("players");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        RecyclerView recyclerView = (RecyclerView) inflater.inflate(R.layout.fragment_players_stats, container, false);
        setupRecyclerView(recyclerView);
        recyclerView.setAdapter(new PlayerBattingStatsAdapter(activity, players));
        return recyclerView;
    }
}
