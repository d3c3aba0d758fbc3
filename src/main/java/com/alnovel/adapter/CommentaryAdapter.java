/*
 * Lists live commentary lines, one text row per LiveCommentary, in a RecyclerView.
 * onCreateViewHolder inflates the commentary row, its holder caches the text view and divider, and
 * onBindViewHolder sets the text and hides the divider on the final row. Rows carry no click
 * handling.
 */
package com.alnovel.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alnovel.R;
import com.alnovel.model.LiveCommentary;

import app.util.ListUtils;

import java.util.ArrayList;

public class CommentaryAdapter extends RecyclerView.Adapter<CommentaryAdapter.CommentaryViewHolder> {

    private ArrayList<LiveCommentary> commentaries;


    public CommentaryAdapter(ArrayList<LiveCommentary> commentaries) {
        this.commentaries = commentaries;
    }

    @Override
    public int getItemCount() {
        return ListUtils.safeSize(commentaries);
    }

    @Override
    public long getItemId(int position) {
        // The item id is simply the position, so it changes whenever an entry is inserted or
        // removed before that row.
        return position;
    }

    @Override
    public void onBindViewHolder(CommentaryViewHolder holder, int position) {
        final LiveCommentary commentary = commentaries.get(position);
        holder.commentaryText.setText(commentary.getCommentary());

        // The last row's divider is set to GONE so it takes no space; e.g. with 3 entries only
        // position 2 loses it, and rebinding a recycled holder at another position restores
        // VISIBLE.
        int lastIndex = commentaries.size() - 1;
        int visibility = position == lastIndex ? View.GONE : View.VISIBLE;
        holder.dividerLine.setVisibility(visibility);
    }

    @Override
    public CommentaryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.commentary_list,parent,false);
        return new CommentaryViewHolder(view);
    }

    /**
     * Holds the cached commentary text view and divider, found once when the row is inflated.
     */
    public static class CommentaryViewHolder extends RecyclerView.ViewHolder {

        private TextView commentaryText;
        private View dividerLine;

        public CommentaryViewHolder(View v) {
            super(v);

            commentaryText = v.findViewById(R.id.live_commentary);
            dividerLine = v.findViewById(R.id.viewLine);
        }
    }
}
