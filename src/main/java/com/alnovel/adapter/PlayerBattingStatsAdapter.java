/*
 * Lists batting figures with one numbered row per Player, and reports taps on a player's name
 * through a StringCallback. The constructor takes that callback from the context. onBindViewHolder
 * fills the row and attaches a click listener that reads the player from the name view's tag, and
 * onCreateViewHolder always inflates the same row layout.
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

public class PlayerBattingStatsAdapter extends RecyclerView.Adapter<PlayerBattingStatsAdapter.ItemRowHolder> {


	private List<Player> players;

	private StringCallback listener;
	public PlayerBattingStatsAdapter(Context context, List<Player> players) {
		this.players = players;
		// The cast throws ClassCastException unless the context implements StringCallback. A null
		// context gives a null listener, which the click handler checks for.
		listener = (StringCallback) context;
	}

	@Override
	public int getItemCount() {
		return players != null ? players.size() : 0;
	}

	@Override
	public void onBindViewHolder(ItemRowHolder holder, int position) {
		Player player = players.get(position);
		// Serial numbers are 1-based: position 0 shows "1".
		holder.snoTV.setText(String.valueOf(position + 1));

		// Null details or batting empty these views, so a reused row keeps no earlier player's text.
		if (player.getPlayerDetails() != null) {
			holder.nameTV.setText(player.getPlayerDetails().getPlayerName());
			holder.teamTV.setText(player.getPlayerDetails().getTeamShortName());
		} else {
			holder.nameTV.setText("");
			holder.teamTV.setText("");
		}
		if (player.getBatting() != null) {
			holder.runsTV.setText(String.valueOf(player.getBatting().getScore()));
			// Shown as centuries/fifties, so 2 and 5 give "2/5". The next view shows sixes/fours
			// the same way.
			holder.centuriesTV.setText(player.getBatting().getCenturies() + "/" + player.getBatting().getFifties());
			holder.sixesTV.setText(player.getBatting().getSixes() + "/" + player.getBatting().getFours());
		} else {
			holder.runsTV.setText("");
			holder.centuriesTV.setText("");
			holder.sixesTV.setText("");
		}
		// Only the last row hides its divider: with 10 players, position 9 is set INVISIBLE, which
		// keeps its space.
		holder.viewLine.setVisibility((position == players.size() - 1) ? View.INVISIBLE : View.VISIBLE);

		// Storing the player in the tag lets a click read whichever player this view was last
		// bound to. The listener itself is replaced on every bind.
		holder.nameTV.setTag(player);
		holder.nameTV.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// callback
				if (listener != null) {
					Player clickedPlayer = (Player) view.getTag();
					// Only the player id is passed to the callback.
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
