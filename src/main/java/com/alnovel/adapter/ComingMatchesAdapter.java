/*
 * Shows upcoming matches in a RecyclerView, mixing match rows with native ad rows. Each model's
 * getMatchType picks the kind of row, and onCreateViewHolder inflates the matching layout.
 * onBindViewHolder then either copies the model's texts and icons into the row or requests a fresh
 * native ad for the ad slot. The adapter's context and list are shared with the non-static
 * ViewHolderNormal, whose click opens ComingMatchesFullActivity with the tapped model.
 */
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
import com.alnovel.activities.ComingMatchesFullActivity;
import com.alnovel.model.response.comingmatches.ComingMatchesModel;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.formats.NativeAdOptions;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

import app.util.AdUtils;
import app.util.ListUtils;

import java.util.List;

public class ComingMatchesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

	/**
	 * These values must equal what ComingMatchesModel.getMatchType returns, because that value is
	 * used directly as the view type; only 0 and 1 produce a holder in onCreateViewHolder.
	 */
	private final int NORMAL_LAYOUT = 0;
	private final int AD_LAYOUT = 1;
	private Context context;
	private List<ComingMatchesModel> comingMatches;

	// Provide a suitable constructor (depends on the kind of dataset)
	public ComingMatchesAdapter(Context context, List<ComingMatchesModel> comingMatches) {
		this.context = context;
		this.comingMatches = comingMatches;
	}

	// Create new views (invoked by the layout manager)
	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		// create a new view
		RecyclerView.ViewHolder vh = null;
		switch (viewType) {
			case NORMAL_LAYOUT:
				View v1 = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_coming_matches_list_item, parent, false);
				vh = new ComingMatchesAdapter.ViewHolderNormal(v1);
				break;
			case AD_LAYOUT:
				View v2 = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_list_item_native_ad, parent, false);
				vh = new ComingMatchesAdapter.ComingMatchesAdViewHolder(v2);
		}
		return vh;
	}

	@Override
	public int getItemViewType(int position) {
		// Example: a model whose getMatchType returns 1 is drawn as an ad row from
		// view_list_item_native_ad.
		return comingMatches.get(position).getMatchType();
	}

	// Replace the contents of a view (invoked by the layout manager)
	@Override
	public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
		// - get element from your dataset at this position
		// - replace the contents of the view with that element
		switch (holder.getItemViewType()) {
			// The switch uses the holder's own view type, so each cast matches the class that
			// onCreateViewHolder built for it.
			case NORMAL_LAYOUT:

				ViewHolderNormal viewHolderNormal = (ComingMatchesAdapter.ViewHolderNormal) holder;

				ComingMatchesModel comingMatchesModel = comingMatches.get(position);
				viewHolderNormal.tournamentName.setText(comingMatchesModel.getTournamentName());
				viewHolderNormal.firstTeamName.setText(comingMatchesModel.getFirstTeamName());
				viewHolderNormal.secondTeamName.setText(comingMatchesModel.getSecondTeamName());
				viewHolderNormal.description.setText(comingMatchesModel.getDescription());
				viewHolderNormal.istTime.setText(comingMatchesModel.getiSTTimeList());
				viewHolderNormal.gmtTime.setText(comingMatchesModel.getMatchGMTTime());
				viewHolderNormal.location.setText(comingMatchesModel.getLocation());
				viewHolderNormal.firstTeamIcon.setImageResource(comingMatchesModel.getFirstTeamIcon());
				viewHolderNormal.secondTeamIcon.setImageResource(comingMatchesModel.getSecondTeamIcon());
				break;

			case AD_LAYOUT:

				ComingMatchesAdViewHolder viewHolder = (ComingMatchesAdViewHolder) holder;
				// Every bind of an ad row builds a new loader and sends a new request, so a
				// recycled ad row fetches another ad each time it is shown again.
				com.google.android.gms.ads.AdLoader.Builder builder = new com.google.android.gms.ads.AdLoader.Builder(context, context.getString(R.string.native_ad_unit_id));
				builder.forUnifiedNativeAd(unifiedNativeAd -> {
					UnifiedNativeAdView adView = (UnifiedNativeAdView) LayoutInflater.from(context).inflate(R.layout.ad_unified, null);
					AdUtils.populateNativeAdView(unifiedNativeAd, adView);
					// This runs when the ad arrives, after onBindViewHolder has returned. Old
					// children are removed first so that a reused placeholder holds only the
					// latest ad.
					viewHolder.adPlaceholder.removeAllViews();
					viewHolder.adPlaceholder.addView(adView);

				});
				// Video in native ads starts with sound on.
				VideoOptions videoOptions = new VideoOptions.Builder()
					.setStartMuted(false)
					.build();

				NativeAdOptions adOptions = new NativeAdOptions.Builder()
					.setVideoOptions(videoOptions)
					.build();

				builder.withNativeAdOptions(adOptions);
				// A failed load does nothing, so the placeholder keeps what it already held:
				// nothing on a fresh row, or an earlier ad on a recycled one.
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
		return ListUtils.safeSize(comingMatches);
	}

	static class ComingMatchesAdViewHolder extends RecyclerView.ViewHolder {

		/**
		 * Container that receives the inflated native ad view. It is found with plain
		 * findViewById, since this holder does not use ButterKnife.
		 */
		FrameLayout adPlaceholder;

		ComingMatchesAdViewHolder(View view) {
			super(view);
			adPlaceholder = view.findViewById(R.id.fl_adplaceholder);
		}
	}

	// Provide a reference to the views for each data item
	// Complex data items may need more than one view per item, and
	// you provide access to all the views for a data item in a view holder
	class ViewHolderNormal extends RecyclerView.ViewHolder implements View.OnClickListener {
		/**
		 * The fields are package-private so that the binding class in this package can assign them
		 * when ButterKnife.bind runs.
		 */
		@BindView(R.id.tournamentName)
		TextView tournamentName;
		@BindView(R.id.firstTeamName)
		TextView firstTeamName;
		@BindView(R.id.secondTeamName)
		TextView secondTeamName;
		@BindView(R.id.description)
		TextView description;
		@BindView(R.id.istTime)
		TextView istTime;
		@BindView(R.id.gmtTime)
		TextView gmtTime;
		@BindView(R.id.location)
		TextView location;
		@BindView(R.id.firstTeamIcon)
		ImageView firstTeamIcon;
		@BindView(R.id.secondTeamIcon)
		ImageView secondTeamIcon;


		private ViewHolderNormal(View v) {
			super(v);
			// Binding happens in the constructor so the fields are set before onBindViewHolder
			// reads them.
			ButterKnife.bind(this, v);
			v.setOnClickListener(this);
		}

		@Override
		public void onClick(View v) {
			if (comingMatches.size() > 0) {
				Intent intent = new Intent(context, ComingMatchesFullActivity.class);
				// The full model at index getAdapterPosition() is put into the intent, not just an id.
				ComingMatchesModel match = comingMatches.get(getAdapterPosition());
				// This putExtra overload needs ComingMatchesModel to be Parcelable or
				// Serializable. The key is a string resource, and the receiving activity must read
				// it with the same value.
				intent.putExtra(context.getString(R.string.bundle_coming_match_model), match);
				// FLAG_ACTIVITY_NEW_TASK lets startActivity work when the stored context is not an
				// Activity.
				intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				context.startActivity(intent);
			}
		}
	}

}
