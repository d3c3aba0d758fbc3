/*
 * Shows profile statistics as a table, one row per ProfileStats entry: a category column followed
 * by first-class, T20, ODI and Test values. Unlike the batting and bowling adapters, it takes no
 * context and handles no clicks; it only fills rows from the list it was given.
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
import com.alnovel.model.response.profile.ProfileStats;

import app.util.ListUtils;

import java.util.List;

public class PlayerProfileStatsAdapter extends RecyclerView.Adapter<PlayerProfileStatsAdapter.ItemRowHolder> {


	private List<ProfileStats> profileStats;

	public PlayerProfileStatsAdapter(List<ProfileStats> profileStats) {
		this.profileStats = profileStats;
	}

	@Override
	public int getItemCount() {
		return ListUtils.safeSize(profileStats);
	}

	@Override
	public void onBindViewHolder(ItemRowHolder holder, int position) {
		ProfileStats stats = profileStats.get(position);
		holder.tvCategory.setText(stats.getCategory());
		holder.tvFirstClass.setText(stats.getFirstClass());
		holder.tvT20.setText(stats.getT20());
		holder.tvOdi.setText(stats.getOdi());
		holder.tvTests.setText(stats.getTests());
		// Only the last row hides its divider line: with 4 entries, position 3 hides it, and
		// INVISIBLE keeps its space.
		holder.viewLine.setVisibility((position == profileStats.size() - 1) ? View.INVISIBLE : View.VISIBLE);
	}

	@Override
	public ItemRowHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
		View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.view_player_profile_stats_list_item, viewGroup, false);
		return new ItemRowHolder(v);
	}

	public static class ItemRowHolder extends RecyclerView.ViewHolder {

		@BindView(R.id.tvCategory)
		TextView tvCategory;

		@BindView(R.id.tvFirstClass)
		TextView tvFirstClass;

		@BindView(R.id.tvT20)
		TextView tvT20;

		@BindView(R.id.tvOdi)
		TextView tvOdi;

		@BindView(R.id.tvTests)
		TextView tvTests;

		@BindView(R.id.viewLine)
		View viewLine;

		public ItemRowHolder(View view) {
			super(view);
			// Binding in the constructor fills the fields before onBindViewHolder uses them.
			ButterKnife.bind(this, view);
		}


	}


}
