/*
 * Shows a tournament points table in a RecyclerView, one row per Team. Each row's serial number
 * comes from its position, and the other six cells are filled in order from the team's list of
 * column strings. The divider is hidden on the last row only.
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
import com.alnovel.model.response.tournamentpoints.Team;

import app.util.ListUtils;

import java.util.List;

public class TournamentPointsAdapter extends RecyclerView.Adapter<TournamentPointsAdapter.ItemRowHolder> {
    private List<Team> teams;

    public TournamentPointsAdapter(List<Team> teams) {
        this.teams = teams;
    }

    @Override
    public int getItemCount() {
        return ListUtils.safeSize(teams);
    }

    @Override
    public void onBindViewHolder(ItemRowHolder itemRowHolder, int i) {
        Team team = teams.get(i);
        // Serial numbers start at 1, so position 0 shows 1 and position 4 shows 5.
        itemRowHolder.snoTV.setText(String.valueOf(i + 1));

        // Columns map by index: 0 country, 1 matches, 2 won, 3 lost, 4 drawn and 5 points. A null
        // list leaves every cell as it was.
        List<String> columns = team.getColumnsList();
        if (columns != null) {
            int size = columns.size();
            // Each cell is set only if the list reaches its index; with 4 columns, the drawn and
            // points cells keep whatever text the recycled holder last had, because nothing clears
            // them.
            if (size > 0)
                itemRowHolder.countryTV.setText(columns.get(0));
            if (size > 1)
                itemRowHolder.matchesTV.setText(columns.get(1));
            if (size > 2)
                itemRowHolder.wonTV.setText(columns.get(2));
            if (size > 3)
                itemRowHolder.lossTV.setText(columns.get(3));
            if (size > 4)
                itemRowHolder.drawTV.setText(columns.get(4));
            if (size > 5)
                itemRowHolder.pointsTV.setText(columns.get(5));
        }

        // With 8 teams lastIndex is 7, so only the eighth row hides its divider, and every other
        // row shows it again on rebind.
        int lastIndex = teams.size() - 1;
        itemRowHolder.viewLine.setVisibility((i == lastIndex) ? View.INVISIBLE : View.VISIBLE);
    }

    @Override
    public ItemRowHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.view_tournament_points_list_item, viewGroup, false);
        return new ItemRowHolder(view);
    }

    /**
     * The fields are package-private so ButterKnife.bind can assign them from outside this class.
     */
    public static class ItemRowHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.snoTV)
        TextView snoTV;
        @BindView(R.id.countryTV)
        TextView countryTV;
        @BindView(R.id.matchesTV)
        TextView matchesTV;
        @BindView(R.id.wonTV)
        TextView wonTV;
        @BindView(R.id.lossTV)
        TextView lossTV;
        @BindView(R.id.drawTV)
        TextView drawTV;
        @BindView(R.id.pointsTV)
        TextView pointsTV;
        @BindView(R.id.viewLine)
        View viewLine;

        public ItemRowHolder(View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);
        }
    }
}
