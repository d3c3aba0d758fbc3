/*
 * Lists the batsmen of an innings, one row each with name, runs, balls, fours, sixes and strike
 * rate. onCreateViewHolder inflates a row, and its holder looks up the text views once.
 * onBindViewHolder fills those views from the list entry at that position and wires the name, so
 * that a tap hands the batsman's id to the activity through StringCallback.onResult. The list
 * passed in is kept rather than copied, so changes to it appear once the adapter is notified.
 */
package com.alnovel.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alnovel.R;
import com.alnovel.model.BatsmanModel;

import app.callback.StringCallback;
import app.util.ListUtils;

import java.util.ArrayList;
import java.util.List;

public class LiveBatsmanAdapter extends RecyclerView.Adapter<LiveBatsmanAdapter.BatsmanViewHolder>{

    /**
     * This is the caller's own list; its size sets the row count and decides which row is the
     * last.
     */
    private List<BatsmanModel> batsmen;
    private StringCallback listener;


    /**
     * The activity must implement StringCallback or this cast throws. A null context leaves
     * listener null, which the click handler checks for.
     */
    public LiveBatsmanAdapter(Activity context, ArrayList<BatsmanModel> batsmen) {
        this.batsmen = batsmen;
        this.listener = (StringCallback) context;
    }

    @Override
    public int getItemCount() {
        return ListUtils.safeSize(batsmen);
    }

    @Override
    public void onBindViewHolder(BatsmanViewHolder holder, int position) {
        final BatsmanModel batsman = batsmen.get(position);
        holder.batsmanName.setText(batsman.getBatsman());
        // The counts are already strings, so setText shows them exactly as given; a null value
        // leaves the view empty.
        holder.runs.setText(batsman.getRuns());
        holder.balls.setText(batsman.getBalls());
        holder.fours.setText(batsman.getFours());
        holder.sixes.setText(batsman.getSix());
        // The int cast drops any fraction rather than rounding, so 133.9 shows as "133". Appending
        // "" makes it text, so setText does not treat the number as a resource id.
        holder.strikeRate.setText((int) batsman.getStrickrate()+"");

        // Only the last row hides its divider. INVISIBLE keeps the divider's space, so every row
        // stays the same height. Recycled holders need this set on every bind.
        int lastIndex = batsmen.size() - 1;
        int visibility = position == lastIndex ? View.INVISIBLE : View.VISIBLE;
        holder.dividerLine.setVisibility(visibility);

        // The bound model travels on the view, so a click reports the row's current batsman, not
        // one captured when the holder was first bound.
        holder.batsmanName.setTag(batsman);
        holder.batsmanName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(listener!= null){
                    BatsmanModel clickedData = (BatsmanModel) v.getTag();
                    // The activity receives the batsman's id, not the name shown on the row.
                    listener.onResult(clickedData.getId());
                }
            }
        });
    }

    @Override
    public BatsmanViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the row itself; parent still
        // supplies the layout params.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_batsman_list_live_score_summary,parent,false);
        return new BatsmanViewHolder(view);
    }

    /**
     * Finds each child view once, when the row is created, so binding never searches the row
     * again.
     */
    public static class BatsmanViewHolder extends RecyclerView.ViewHolder {

        private TextView batsmanName, runs, balls, fours, sixes, strikeRate;
        private View dividerLine;

        public BatsmanViewHolder(View v) {
            super(v);

            this.batsmanName = v.findViewById(R.id.batsmenName);
            this.runs = v.findViewById(R.id.runs);
            this.balls = v.findViewById(R.id.balls);
            this.fours = v.findViewById(R.id.fours);
            this.sixes = v.findViewById(R.id.six);
            this.strikeRate = v.findViewById(R.id.strickRatte);
            this.dividerLine = v.findViewById(R.id.viewLine);

        }
    }
}
