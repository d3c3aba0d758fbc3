package com.alnovel.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alnovel.R;
import com.alnovel.activities.LiveScoreBoardActivity;
import com.alnovel.model.response.livematches.Information;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.formats.NativeAdOptions;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

import app.util.AdUtils;
import app.util.ListUtils;

import java.util.List;

/**
 * Live matches with native ad rows mixed in. getMatchType() on each Information decides which
 * holder is used.
 */
public class LiveMatchAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

	/**
	 * These must equal what getMatchType() returns: 0 for a match row and 1 for an ad row.
	 */
	private final int NORMAL_LAYOUT = 0;
	private final int AD_LAYOUT = 1;
	private List<Information> liveMatches;
	private Context context;

	// Provide a suitable constructor (depends on the kind of dataset)
	public LiveMatchAdapter(Context context, List<Information> liveMatches) {
		this.context = context;
		this.liveMatches = liveMatches;
	}

	// Create new views (invoked by the layout manager)
	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		// create a new view
		RecyclerView.ViewHolder vh = null;
		switch (viewType) {
			case NORMAL_LAYOUT:
				// attachToRoot is false because the RecyclerView adds the row itself.
				View v1 = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_live_match_item, parent, false);
				vh = new LiveMatchAdapter.ViewHolderNormal(v1);
				break;
			case AD_LAYOUT:
				View v2 = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_list_item_native_ad, parent, false);
				vh = new LiveMatchAdViewHolder(v2);
		}
		return vh;
	}

	@Override
	public int getItemViewType(int position) {
		// The row kind comes from the data at this position.
		return liveMatches.get(position).getMatchType();
	}

	// Replace the contents of a view (invoked by the layout manager)
	@Override
	public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
		// - get element from your dataset at this position
		// - replace the contents of the view with that element

		int matchType = holder.getItemViewType();

		// Switching on the holder's type keeps the cast below matching the holder made in
		// onCreateViewHolder.
		switch (matchType) {
			case NORMAL_LAYOUT:
				ViewHolderNormal viewHolderNormal = (ViewHolderNormal) holder;
				Information information = liveMatches.get(position);
				viewHolderNormal.tournamentName.setText(information.getTournamentName());
				viewHolderNormal.firstTeamName.setText(information.getFirstTeamName());
				viewHolderNormal.secondTeamName.setText(information.getSecondTeamName());
				viewHolderNormal.description.setText(information.getDescription());
				viewHolderNormal.location.setText(information.getLocation());
				// Live rows show a result text and no start times.
				viewHolderNormal.result.setText(information.getResult());
				viewHolderNormal.firstTeamIcon.setImageResource(information.getFirstTeamIcon());
				viewHolderNormal.secondTeamIcon.setImageResource(information.getSecondTeamIcon());
				break;
			case AD_LAYOUT:
				LiveMatchAdViewHolder viewHolder = (LiveMatchAdViewHolder) holder;
				// A new loader and request are made on each bind of an ad row.
				com.google.android.gms.ads.AdLoader.Builder builder = new com.google.android.gms.ads.AdLoader.Builder(context, context.getString(R.string.native_ad_unit_id));
				builder.forUnifiedNativeAd(unifiedNativeAd -> {
					// No parent is given here because the view is added to the placeholder below.
					UnifiedNativeAdView adView = (UnifiedNativeAdView) LayoutInflater.from(context).inflate(R.layout.ad_unified, null);
					AdUtils.populateNativeAdView(unifiedNativeAd, adView);
					// Clearing first drops any ad left in a recycled holder before this one is
					// added.
					viewHolder.adPlaceholder.removeAllViews();
					viewHolder.adPlaceholder.addView(adView);

				});

				VideoOptions videoOptions = new VideoOptions.Builder()
					.setStartMuted(false)
					.build();

				NativeAdOptions adOptions = new NativeAdOptions.Builder()
					.setVideoOptions(videoOptions)
					.build();

				builder.withNativeAdOptions(adOptions);
				// Failures are swallowed, and the placeholder keeps its earlier content.
				com.google.android.gms.ads.AdListener adListener = new com.google.android.gms.ads.AdListener() {
					@Override
					public void onAdFailedToLoad(int errorCode) {

					}
				};
				builder.withAdListener(adListener);

				com.google.android.gms.ads.AdLoader adLoader = builder.build();
				adLoader.loadAd(new com.google.android.gms.ads.AdRequest.Builder().build());
		}
	}

	// Return the size of your dataset (invoked by the layout manager)
	@Override
	public int getItemCount() {
		return ListUtils.safeSize(liveMatches);
	}

	static class LiveMatchAdViewHolder extends RecyclerView.ViewHolder {

		FrameLayout adPlaceholder;

		LiveMatchAdViewHolder(View view) {
			super(view);
			adPlaceholder = view.findViewById(R.id.fl_adplaceholder);
		}
	}

	// Provide a reference to the views for each data item
	// Complex data items may need more than one view per item, and
	// you provide access to all the views for a data item in a view holder
	class ViewHolderNormal extends RecyclerView.ViewHolder implements View.OnClickListener {
		@BindView(R.id.tournamentName)
		TextView tournamentName;
		@BindView(R.id.firstTeamName)
		TextView firstTeamName;
		@BindView(R.id.secondTeamName)
		TextView secondTeamName;
		@BindView(R.id.description)
		TextView description;
		@BindView(R.id.location)
		TextView location;
		@BindView(R.id.result)
		TextView result;
		@BindView(R.id.firstTeamIcon)
		ImageView firstTeamIcon;
		@BindView(R.id.secondTeamIcon)
		ImageView secondTeamIcon;


		private ViewHolderNormal(View v) {
			super(v);
			ButterKnife.bind(this, v);
			// The whole row opens the score board. The holder is its own click listener.
			v.setOnClickListener(this);
		}

		@Override
		public void onClick(View v) {
			Intent intent = new Intent(context, LiveScoreBoardActivity.class);
			// Only the match id is passed, under the bundle_match_id key, read from the item at
			// index getAdapterPosition().
			intent.putExtra(context.getString(R.string.bundle_match_id), liveMatches.get(getAdapterPosition()).getMatchId());
			// NEW_TASK lets a non-Activity context start the screen.
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			context.startActivity(intent);
		}
	}

}
