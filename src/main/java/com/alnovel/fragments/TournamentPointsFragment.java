/*
 * Shows a tournament points table from a list of Team rows passed in the arguments. onCreate reads
 * the list back, onCreateView binds the header and list views through ButterKnife, and
 * onActivityCreated fills the header from the first row's column names and gives the remaining
 * rows to the adapter.
 */
package com.alnovel.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alnovel.R;
import com.alnovel.adapter.TournamentPointsAdapter;
import com.alnovel.model.response.tournamentpoints.Team;

import java.util.ArrayList;
import java.util.List;

public class TournamentPointsFragment extends BaseFragment {

    @BindView(R.id.teamTV)
    TextView teamTV;

    @BindView(R.id.matchTV)
    TextView matchTV;

    @BindView(R.id.wonTV)
    TextView wonTV;

    @BindView(R.id.lossTV)
    TextView lossTV;

    @BindView(R.id.drawTV)
    TextView drawTV;

    @BindView(R.id.pointsTV)
    TextView pointsTV;

    @BindView(R.id.pointsRV)
    RecyclerView pointsRV;

    /**
     * Created in onActivityCreated only when teams is not null; otherwise the list has no adapter.
     */
    private TournamentPointsAdapter adapter = null;

    /**
     * Read from the "teams" argument in onCreate; null when there are no arguments.
     */
    private List<Team> teams;

    public TournamentPointsFragment() {
    }

    /**
     * The list is stored in the arguments and read back in onCreate under "teams".
     */
    public static TournamentPointsFragment newInstance(ArrayList<Team> teams) {
        TournamentPointsFragment fragment = new TournamentPointsFragment();
        Bundle args = new Bundle();
        args.putSerializable("teams", teams);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The layout manager is set each time onActivityCreated runs, even when there are no teams
        // to show.
        pointsRV.setHasFixedSize(true);
        pointsRV.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));

        if (this.teams != null) {
            List<Team> rows = this.teams;
            // The first row carries the column headers
            if (this.teams.size() > 0) {
                List<String> columns = this.teams.get(0).getColumnsList();
                if (columns != null) {
                    // Up to six column names fill the header views in order; extra names are
                    // ignored, and header views without a name keep their layout text.
                    int size = columns.size();
                    if (size > 0) {
                        // Concatenating with "" turns a null column name into the text "null"
                        // instead of throwing.
                        teamTV.setText("" + columns.get(0));
                    }

                    if (size > 1) {
                        matchTV.setText("" + columns.get(1));
                    }

                    if (size > 2) {
                        wonTV.setText("" + columns.get(2));
                    }

                    if (size > 3) {
                        lossTV.setText("" + columns.get(3));
                    }

                    if (size > 4) {
                        drawTV.setText("" + columns.get(4));
                    }

                    if (size > 5) {
                        pointsTV.setText("" + columns.get(5));
                    }
                }

                // The header row is left out, not removed, so the adapter receives team rows only
                // and a rebuilt view reads the same list; with 5 rows in, 4 are listed.
                rows = this.teams.subList(1, this.teams.size());
            }

            // When teams is empty, rows is still the whole list, so the adapter gets an empty
            // list.
            adapter = new TournamentPointsAdapter(rows);
            pointsRV.setAdapter(adapter);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getArguments() != null) {
            // Unchecked cast: the stored value is assumed to be a list of Team, as newInstance
            // stores it.
            teams = (List<Team>) getArguments().getSerializable("teams");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                   Bundle savedInstanceState) {
        View view = inflater.inflate(
                R.layout.fragment_tournament_points, container, false);
        ButterKnife.bind(this, view);
        return view;
    }
}
