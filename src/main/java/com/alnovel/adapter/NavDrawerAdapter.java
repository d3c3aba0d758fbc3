/*
 * Supplies the rows of the navigation drawer list, each showing a title and an icon taken from a
 * NavDrawerItem. The LayoutInflater is built once from the constructor's context and reused for
 * every row that onCreateViewHolder inflates; onBindViewHolder then copies the item's title and
 * icon into the holder's cached views.
 */
package com.alnovel.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alnovel.R;
import com.alnovel.model.NavDrawerItem;

import app.util.ListUtils;

import java.util.List;

/**
 * Adapter class for supplying items to navigation drawer RecyclerView
 */
public class NavDrawerAdapter extends RecyclerView.Adapter<NavDrawerAdapter.NavDrawerViewHolder> {

    private LayoutInflater inflater;
    /**
     * Package-private, so classes in this package can read or replace the list; callers must
     * notify the adapter after changing it.
     */
    List<NavDrawerItem> items;

    public NavDrawerAdapter(Context context, List<NavDrawerItem> items) {
        inflater = LayoutInflater.from(context);
        this.items = items;
    }

    @Override
    public int getItemCount() {
        return ListUtils.safeSize(items);
    }

    @Override
    public void onBindViewHolder(NavDrawerViewHolder holder, int position) {
        final NavDrawerItem item = items.get(position);
        holder.title.setText(item.getTitle());
        // getMenuicon must return a drawable resource id, since setImageResource resolves it as
        // one.
        holder.icon.setImageResource(item.getMenuicon());
    }

    @Override
    public NavDrawerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row view itself.
        View view = inflater.inflate(R.layout.nav_drawer_row, parent, false);
        return new NavDrawerViewHolder(view);
    }

    /**
     * View holder class for Navigation drawer item
     */
    static class NavDrawerViewHolder extends RecyclerView.ViewHolder {

        TextView title;
        ImageView icon;

        private NavDrawerViewHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.title);
            icon = itemView.findViewById(R.id.menuicon);
        }
    }
}
