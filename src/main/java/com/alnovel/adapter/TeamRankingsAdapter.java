/*
 * Lists team rankings in a RecyclerView, one row per Team showing rank, country name, points and
 * rating. ItemRowHolder has ButterKnife fill its annotated fields from the row layout.
 * onBindViewHolder copies one Team into those views and shows the divider on every row except the
 * last.
 */
package com.alnovel.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alnovel.R;
import com.alnovel.model.response.iccRankings.Team;

import app.util.ListUtils;

import java.util.List;

public class TeamRankingsAdapter extends RecyclerView.Adapter<TeamRankingsAdapter.ItemRowHolder> {
    private List<Team> teams;

    public TeamRankingsAdapter(List<Team> teams) {
        this.teams = teams;
    }

    @Override
    public int getItemCount() {
        return ListUtils.safeSize(teams);
    }

    @Override
    public void onBindViewHolder(ItemRowHolder itemRowHolder, int i) {
        Team team = teams.get(i);

        // The values from Team go to setText exactly as their getters return them, with no
        // conversion.
        itemRowHolder.rankTV.setText(team.getRank());
        itemRowHolder.countryNameTV.setText(team.getTeamName());
        itemRowHolder.pointsTV.setText(team.getPoints());
        itemRowHolder.ratingsTV.setText(team.getRating());

        // For 10 teams lastIndex is 9, so row 9 hides its divider and rows 0 to 8 show it; the
        // divider is reset on every bind because holders are reused.
        int lastIndex = teams.size() - 1;
        itemRowHolder.viewLine.setVisibility((i == lastIndex) ? View.INVISIBLE : View.VISIBLE);
    }

    @Override
    public ItemRowHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(
                R.layout.view_team_rankings_list_item, viewGroup, false);
        return new ItemRowHolder(view);
    }

    /**
     * The fields are package-private so ButterKnife.bind can assign them from outside this class.
     */
    public static class ItemRowHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.rankTV)
        TextView rankTV;
        @BindView(R.id.countryNameTV)
        TextView countryNameTV;
        @BindView(R.id.pointsTV)
        TextView pointsTV;
        @BindView(R.id.ratingsTV)
        TextView ratingsTV;
        @BindView(R.id.viewLine)
        View viewLine;

        public ItemRowHolder(View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);
        }
    }
}
