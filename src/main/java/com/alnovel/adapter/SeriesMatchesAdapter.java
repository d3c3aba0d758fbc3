/*
 * Lists the matches of a series, showing both teams, flags, description, date, result and location
 * for each Match. onBindViewHolder fills the holder and tags the first team name view with the
 * Match. For past-match lists, tapping a row reads that tag and opens
 * RecentMatchFullScoreBoardActivity with the match id. The list type is fixed at construction and
 * checked when each holder is created.
 */
package com.alnovel.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alnovel.R;
import com.alnovel.activities.RecentMatchFullScoreBoardActivity;
import com.alnovel.model.response.seriesfixturedetails.Match;

import app.common.type.MatchListType;
import app.util.TeamLogoMapper;

import java.util.List;

public class SeriesMatchesAdapter extends RecyclerView.Adapter<SeriesMatchesAdapter.SeriesMatchViewHolder> {


    private Context context;
    private LayoutInflater inflater;
    private List<Match> matches;
    /**
     * Decides in each holder's constructor whether rows are clickable.
     */
    private MatchListType listType;

    public SeriesMatchesAdapter(Context context, List<Match> matches, MatchListType listType) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        this.matches = matches;
        this.listType = listType;
    }


    @Override
    public int getItemCount() {
        // Calls size() directly, so the matches list must not be null.
        return matches.size();
    }

    @Override
    public void onBindViewHolder(SeriesMatchViewHolder holder, int position) {

        Match match = matches.get(position);

        holder.firstTeamName.setText(match.getTeam1());
        holder.secondTeamName.setText(match.getTeam2());
        holder.matchType.setText(match.getDescription());
        holder.date.setText(match.getDate());
        holder.result.setText(match.getResult());
        holder.location.setText(match.getLocation());


        // Flags are found from the team ids rather than the displayed names, and TeamLogoMapper
        // returns a drawable resource id for each.
        int firstTeamLogo = TeamLogoMapper.getLogoResourceFromName(match.getTeamId1());
        int secondTeamLogo = TeamLogoMapper.getLogoResourceFromName(match.getTeamId2());
        holder.firstTeamFlag.setImageResource(firstTeamLogo);
        holder.secondTeamFlag.setImageResource(secondTeamLogo);

        // The tag carries the bound Match to onClick; it is replaced on every bind, so a recycled
        // row opens the match it currently shows.
        holder.firstTeamName.setTag(match);
    }

    @Override
    public SeriesMatchViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.view_series_matches_list_item,parent,false);
        return new SeriesMatchViewHolder(view);
    }

    /**
     * An inner class so it can use the adapter's context and list type.
     */
    class SeriesMatchViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        TextView firstTeamName, secondTeamName, matchType, date, result, location;
        ImageView firstTeamFlag, secondTeamFlag;


        SeriesMatchViewHolder(View v) {
            super(v);

            firstTeamName = v.findViewById(R.id.tvFirstTeamName);
            secondTeamName = v.findViewById(R.id.tvSecondTeamName);
            matchType = v.findViewById(R.id.tvMatchType);
            date = v.findViewById(R.id.tvDate);
            result = v.findViewById(R.id.tvResult);
            location = v.findViewById(R.id.tvLocation);
            firstTeamFlag = v.findViewById(R.id.ivFirstTeam);
            secondTeamFlag = v.findViewById(R.id.ivSecondTeam);

            // only past matches open the full scoreboard
            if (listType == MatchListType.Past) {
                v.setOnClickListener(this);
            }

        }

        @Override
        public void onClick(View view) {
            // Reassigns the holder's field to the same row's view, then reads the Match stored
            // there by onBindViewHolder.
            firstTeamName = view.findViewById(R.id.tvFirstTeamName);
            Match clickedMatch = (Match) firstTeamName.getTag();
            Intent intent = new Intent(context, RecentMatchFullScoreBoardActivity.class);
            // The extra's key comes from the bundle_match_id string resource, so the scoreboard
            // activity must read it with the same key.
            intent.putExtra(context.getString(R.string.bundle_match_id), clickedMatch.getId());
            // Needed when the context is not an Activity, since starting an activity from such a
            // context without NEW_TASK throws.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
    }

}
