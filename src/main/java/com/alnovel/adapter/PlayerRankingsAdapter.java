/*
 * Lists player rankings in a RecyclerView, one row per Player showing rank, name, points and a
 * country logo. onCreateViewHolder inflates the row layout, and ItemRowHolder has ButterKnife fill
 * its annotated fields. onBindViewHolder then copies one Player into those views. The adapter
 * reads the caller's list directly rather than a copy.
 */
package com.alnovel.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alnovel.R;
import com.alnovel.model.response.playerrankings.Player;

import app.util.ListUtils;
import app.util.TeamLogoMapper;

import java.util.List;

public class PlayerRankingsAdapter extends RecyclerView.Adapter<PlayerRankingsAdapter.ItemRowHolder> {
    private List<Player> players;

    public PlayerRankingsAdapter(List<Player> players) {
        this.players = players;
    }

    @Override
    public int getItemCount() {
        return ListUtils.safeSize(players);
    }

    @Override
    public void onBindViewHolder(ItemRowHolder itemRowHolder, int i) {
        Player player = players.get(i);
        // String.valueOf turns rank and points into text before they reach setText.
        itemRowHolder.rankTV.setText(String.valueOf(player.getRank()));
        itemRowHolder.nameTV.setText(player.getName());
        itemRowHolder.pointsTV.setText(String.valueOf(player.getPoints()));
        // The drawable comes from TeamLogoMapper, looked up by the player's team id.
        itemRowHolder.countryIV.setImageResource(TeamLogoMapper.getLogoResource(player.getTeamId()));

        // With 3 players lastIndex is 2, so only the third row hides its divider; every other bind
        // sets it visible again for recycled holders.
        int lastIndex = players.size() - 1;
        itemRowHolder.viewLine.setVisibility((i == lastIndex) ? View.INVISIBLE : View.VISIBLE);
    }

    @Override
    public ItemRowHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(
                R.layout.view_player_rankings_list_item, viewGroup, false);
        return new ItemRowHolder(view);
    }

    /**
     * The fields are package-private so ButterKnife.bind can assign them from outside this class.
     */
    public static class ItemRowHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.rankTV)
        TextView rankTV;
        @BindView(R.id.nameTV)
        TextView nameTV;
        @BindView(R.id.pointsTV)
        TextView pointsTV;
        @BindView(R.id.countryIV)
        ImageView countryIV;
        @BindView(R.id.viewLine)
        View viewLine;

        public ItemRowHolder(View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);
        }
    }
}
