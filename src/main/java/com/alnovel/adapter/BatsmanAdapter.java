/*
 * Shows one scorecard row per batsman in a RecyclerView and reports a tapped batsman's id back to
 * the hosting Context. The constructor keeps the caller's list as it is and casts the Context to
 * StringCallback. onCreateViewHolder inflates the batsman_list row, BatsmanViewHolder looks up its
 * seven views once, and onBindViewHolder fills them for a position. The last row hides its
 * divider, and each name view carries its BatsmanModel as a tag, so the click handler reads the id
 * from the view and not from a position.
 */
package com.alnovel.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alnovel.R;
import com.alnovel.model.BatsmanModel;

import app.callback.StringCallback;
import app.util.ListUtils;

import java.util.List;

public class BatsmanAdapter extends RecyclerView.Adapter<BatsmanAdapter.BatsmanViewHolder> {

    private List<BatsmanModel> batsmen;
    private StringCallback listener;

    public BatsmanAdapter(Context context, List<BatsmanModel> batsmen) {
        this.batsmen = batsmen;
        // The Context must implement StringCallback; any other Context makes this cast throw
        // ClassCastException when the adapter is built.
        listener = (StringCallback) context;
    }

    @Override
    public int getItemCount() {
        return ListUtils.safeSize(batsmen);
    }

    @Override
    public void onBindViewHolder(BatsmanViewHolder batsmanRowHolder, int i) {
        BatsmanModel batsman = ListUtils.getItem(batsmen, i);
        batsmanRowHolder.batsmanNameTV.setText(batsman.getBatsman());
        batsmanRowHolder.runsTV.setText(batsman.getRuns());
        batsmanRowHolder.ballsTV.setText(batsman.getBalls());
        batsmanRowHolder.foursTV.setText(batsman.getFours());
        batsmanRowHolder.sixTV.setText(batsman.getSix());
        batsmanRowHolder.descOutTV.setText(batsman.getDescout());
        // Only the final row hides its divider, so with 5 batsmen only index 4 is INVISIBLE; the
        // else branch sets VISIBLE again because a recycled holder may still be INVISIBLE from an
        // earlier last row.
        if (i == ListUtils.safeSize(batsmen) - 1) {
            batsmanRowHolder.viewLine.setVisibility(View.INVISIBLE);
        } else {
            batsmanRowHolder.viewLine.setVisibility(View.VISIBLE);
        }
        // The model is re-tagged on every bind, so a click always reports the data this holder
        // shows now, even after it has been rebound to another position.
        batsmanRowHolder.batsmanNameTV.setTag(batsman);
        batsmanRowHolder.batsmanNameTV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    BatsmanModel batsmanModel = (BatsmanModel) view.getTag();
                    listener.onResult(batsmanModel.getId());
                }
            }
        });
    }

    @Override
    public BatsmanViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.batsman_list, viewGroup, false);
        return new BatsmanViewHolder(view);
    }

    /**
     * Finds the seven row views once per holder so that binding does no view searches; the
     * enclosing adapter can still reach the private fields because the holder is nested in it.
     */
    public static class BatsmanViewHolder extends RecyclerView.ViewHolder {
        private TextView batsmanNameTV;
        private TextView runsTV;
        private TextView ballsTV;
        private TextView foursTV;
        private TextView sixTV;
        private TextView descOutTV;
        public View viewLine;

        public BatsmanViewHolder(View itemView) {
            super(itemView);

            batsmanNameTV = itemView.findViewById(R.id.batsmenName);
            runsTV = itemView.findViewById(R.id.runs);
            ballsTV = itemView.findViewById(R.id.balls);
            foursTV = itemView.findViewById(R.id.fours);
            sixTV = itemView.findViewById(R.id.six);
            descOutTV = itemView.findViewById(R.id.desc_out);
            viewLine = itemView.findViewById(R.id.viewLine);
        }
    }
}
