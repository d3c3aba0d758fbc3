/*
 * Lists bowling figures with one numbered row per Player. It reuses the batting row layout, and
 * its holder fields named for runs, centuries and sixes, to show overs, wickets and economy. Taps
 * on a name pass that player's id to a StringCallback taken from the context. Each bind replaces
 * the listener and retags the name view with the bound player.
 */
package com.alnovel.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alnovel.R;
import com.alnovel.model.response.tournamentstats.Player;

import app.callback.StringCallback;

import java.util.List;

public class PlayerBowlingStatsAdapter extends RecyclerView.Adapter<PlayerBowlingStatsAdapter.ItemRowHolder> {


	private List<Player> players;
	private StringCallback listener;
	public PlayerBowlingStatsAdapter(Context context, List<Player> players) {
		this.players = players;
		// Throws ClassCastException if the context does not implement StringCallback. A null
		// context leaves listener null, which onClick checks for.
		listener = (StringCallback) context;
	}

	@Override
	public int getItemCount() {
		return players != null ? players.size() : 0;
	}

	@Override
	public void onBindViewHolder(ItemRowHolder holder, int position) {
		Player player = players.get(position);
		// Row numbers start at 1, so position 4 shows "5".
		holder.snoTV.setText(String.valueOf(position + 1));

		// Missing details or bowling figures clear the texts, so a recycled row shows no stale
		// values.
		if (player.getPlayerDetails() != null) {
			holder.nameTV.setText(player.getPlayerDetails().getPlayerName());
			holder.teamTV.setText(player.getPlayerDetails().getTeamShortName());
		} else {
			holder.nameTV.setText("");
			holder.teamTV.setText("");
		}
		if (player.getBowling() != null) {
			// Despite their names, runsTV, centuriesTV and sixesTV show overs, wickets and
			// getEconamy here.
			holder.runsTV.setText(String.valueOf(player.getBowling().getOvers()));
			holder.centuriesTV.setText(String.valueOf(player.getBowling().getWickets()));
			holder.sixesTV.setText(String.valueOf(player.getBowling().getEconamy()));
		} else {
			holder.runsTV.setText("");
			holder.centuriesTV.setText("");
			holder.sixesTV.setText("");
		}
		// Only the last row hides its divider; INVISIBLE keeps the row height unchanged.
		holder.viewLine.setVisibility((position == players.size() - 1) ? View.INVISIBLE : View.VISIBLE);

		holder.nameTV.setTag(player);
		holder.nameTV.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// callback
				if (listener != null) {
					// The tag holds the player this view was last bound to.
					Player clickedPlayer = (Player) view.getTag();
					listener.onResult(clickedPlayer.getPlayerId());
				}
			}
		});
	}

	@Override
	public ItemRowHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
		View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.view_player_batting_stat_list_item_, viewGroup, false);
		return new ItemRowHolder(v);
	}

	public static class ItemRowHolder extends RecyclerView.ViewHolder {

		@BindView(R.id.snoTV)
		TextView snoTV;

		@BindView(R.id.nameTV)
		TextView nameTV;

		@BindView(R.id.teamTV)
		TextView teamTV;

		@BindView(R.id.runsTV)
		TextView runsTV;

		@BindView(R.id.centuriesTV)
		TextView centuriesTV;

		@BindView(R.id.sixesTV)
		TextView sixesTV;

		@BindView(R.id.viewLine)
		View viewLine;

		public ItemRowHolder(View view) {
			super(view);
			ButterKnife.bind(this, view);
		}


	}


}
