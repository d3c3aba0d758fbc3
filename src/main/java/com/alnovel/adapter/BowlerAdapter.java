/*
 * Shows one bowling figures row per BowlerModel in a RecyclerView. onCreateViewHolder inflates the
 * row layout and its holder looks up the six text fields and the divider once. onBindViewHolder
 * then fills them from the model at that position. Tapping a bowler's name sends that bowler's id
 * to the hosting context, which must implement StringCallback.
 */
package com.alnovel.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alnovel.R;
import com.alnovel.model.BowlerModel;

import app.callback.StringCallback;
import app.util.ListUtils;

import java.util.List;

public class BowlerAdapter extends RecyclerView.Adapter<BowlerAdapter.BowlerViewHolder> {

    /**
     * Backing list, read by position in onBindViewHolder and sized through ListUtils.safeSize.
     */
    private List<BowlerModel> bowlers;
    private StringCallback listener;


    public BowlerAdapter(Context context, List<BowlerModel> bowlers) {
        this.bowlers = bowlers;
        // The cast requires the context to implement StringCallback; any other context makes the
        // constructor throw ClassCastException.
        this.listener = (StringCallback) context;
    }

    @Override
    public int getItemCount() {
        return ListUtils.safeSize(bowlers);
    }

    @Override
    public void onBindViewHolder(final BowlerViewHolder holder, int position) {
        final BowlerModel bowler = bowlers.get(position);
        holder.bowlerName.setText(bowler.getBowlername());
        holder.overs.setText(bowler.getOvers());
        holder.maidens.setText(bowler.getMaidenover());
        holder.runs.setText(bowler.getRuns());
        holder.wickets.setText(bowler.getWickets());
        holder.economy.setText(bowler.getEco());

        // Hides the divider under the final row only, e.g. with 5 bowlers position 4 gets
        // INVISIBLE; INVISIBLE keeps the line's space, unlike GONE.
        int lastIndex = bowlers.size() - 1;
        int visibility = position == lastIndex ? View.INVISIBLE : View.VISIBLE;
        holder.dividerLine.setVisibility(visibility);

        // Holders are recycled, so the click handler reads the model from the tag set on this bind
        // rather than from a captured position.
        holder.bowlerName.setTag(bowler);
        holder.bowlerName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(listener!= null){
                    BowlerModel clickedData = (BowlerModel) v.getTag();
                    // Reports the tapped bowler's id, not the row position.
                    listener.onResult(clickedData.getId());
                }
            }
        });
    }


    @Override
    public BowlerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.bowlers_list,parent,false);
        return new BowlerViewHolder(view);
    }

    /**
     * Caches the row's child views so binding does no repeated findViewById lookups.
     */
    public static class BowlerViewHolder extends RecyclerView.ViewHolder {

        private TextView bowlerName, overs, maidens, runs, wickets, economy;
        private View dividerLine;

        public BowlerViewHolder(View v) {
            super(v);

            this.bowlerName = v.findViewById(R.id.bowl_Name);
            this.overs = v.findViewById(R.id.bowl_overs);
            this.maidens = v.findViewById(R.id.bowl_maiden);
            this.runs = v.findViewById(R.id.bowl_runs);
            this.wickets = v.findViewById(R.id.bowl_wickets);
            this.economy = v.findViewById(R.id.bowl_economy);

            dividerLine = v.findViewById(R.id.viewLine);
        }
    }
}
