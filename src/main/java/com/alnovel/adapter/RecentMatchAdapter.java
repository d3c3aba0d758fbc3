/*
 * Shows recent matches in a RecyclerView that mixes match rows with native ad rows; the model's
 * match type chooses the kind of row for each item. getItemViewType returns getMatchType, and
 * onCreateViewHolder turns type 0 into a ViewHolderNormal and type 1 into an AdViewHolder.
 * onBindViewHolder either fills the match views or starts a native ad request, and the loaded ad
 * is placed into the ad row's container. Tapping a match row opens
 * RecentMatchFullScoreBoardActivity with that row's model, using the Context and list that the
 * adapter and its inner holder share.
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
import com.alnovel.activities.RecentMatchFullScoreBoardActivity;
import com.alnovel.model.response.recentmatches.RecentMatchModel;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.formats.NativeAdOptions;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

import app.util.ListUtils;
import app.util.AdUtils;

import java.util.List;

public class RecentMatchAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    private List<RecentMatchModel> models;

    public RecentMatchAdapter(Context context, List<RecentMatchModel> models) {
        this.context = context;
        this.models = models;
    }

    @Override
    public int getItemCount() {
        return ListUtils.safeSize(models);
    }

    @Override
    public int getItemViewType(int position) {
        // The match type doubles as the view type, so every model must report 0 or 1, the only
        // types onCreateViewHolder builds a holder for.
        return models.get(position).getMatchType();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        // Switching on the holder's own view type, not on the position, keeps each cast below
        // matched to the class that onCreateViewHolder built.
        int viewType = viewHolder.getItemViewType();
        switch (viewType) {
            case 0:
                ViewHolderNormal viewHolderNormal = (ViewHolderNormal) viewHolder;
                RecentMatchModel model = models.get(i);
                viewHolderNormal.tournamentName.setText(model.getTournamentName());
                viewHolderNormal.firstTeamName.setText(model.getFirstTeamName());
                viewHolderNormal.secondTeamName.setText(model.getSecondTeamName());
                viewHolderNormal.description.setText(model.getDescription());
                viewHolderNormal.location.setText(model.getLocation());
                viewHolderNormal.result.setText(model.getResult());
                viewHolderNormal.firstTeamIcon.setImageResource(model.getFirstTeamIcon());
                viewHolderNormal.secondTeamIcon.setImageResource(model.getSecondTeamIcon());
                break;
            case 1:
                AdViewHolder adViewHolder = (AdViewHolder) viewHolder;
                // Every bind of an ad row builds and runs a new AdLoader, so an ad row that
                // scrolls back into view requests another ad.
                AdLoader.Builder adLoaderBuilder = new AdLoader.Builder(context, context.getString(R.string.native_ad_unit_id));
                // When a native ad arrives, this callback inflates ad_unified without a parent,
                // has AdUtils fill it from the ad, and puts it into the holder's container.
                adLoaderBuilder.forUnifiedNativeAd(unifiedNativeAd -> {
                    UnifiedNativeAdView adView =
                            (UnifiedNativeAdView) LayoutInflater.from(context).inflate(R.layout.ad_unified, null);

                    AdUtils.populateNativeAdView(unifiedNativeAd, adView);

                    // Clearing the container first keeps a single ad view in it when the row is
                    // bound more than once.
                    adViewHolder.adContainer.removeAllViews();
                    adViewHolder.adContainer.addView(adView);
                });
                // Video content in the native ad starts with its sound on.
                VideoOptions videoOptions = new VideoOptions.Builder()
                        .setStartMuted(false).build();
                NativeAdOptions adOptions = new NativeAdOptions.Builder()
                        .setVideoOptions(videoOptions).build();
                adLoaderBuilder.withNativeAdOptions(adOptions);
                // A failed load does nothing, so the ad row keeps whatever its container already
                // holds.
                AdListener adListener = new AdListener() {
                    @Override
                    public void onAdFailedToLoad(int errorCode) {

                    }
                };
                adLoaderBuilder.withAdListener(adListener);
                AdLoader adLoader = adLoaderBuilder.build();
                adLoader.loadAd(new AdRequest.Builder().build());
                break;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        RecyclerView.ViewHolder viewHolder = null;
        View view;
        // View type 0 is a match row, 1 is a native ad row
        switch (i) {
            case 0:
                view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.view_recent_matches_list_item,
                        viewGroup, false);
                viewHolder = new ViewHolderNormal(view);
                break;
            case 1:
                view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.view_list_item_native_ad,
                        viewGroup, false);
                viewHolder = new AdViewHolder(view);
                break;
        }
        return viewHolder;
    }

    /**
     * The class is non-static so that onClick can read the adapter's models and context; the
     * holder also serves as the click listener for its whole row.
     */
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

        ViewHolderNormal(View view) {
            super(view);
            ButterKnife.bind(this, view);
            view.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // An empty list makes the click do nothing; otherwise the holder's current adapter
            // position selects the model sent to the detail screen.
            if (models.size() > 0) {
                Intent intent = new Intent(context, RecentMatchFullScoreBoardActivity.class);
                RecentMatchModel model = models.get(getAdapterPosition());
                // The key comes from a string resource, and passing the model through putExtra
                // requires RecentMatchModel to be Serializable or Parcelable.
                intent.putExtra(context.getString(R.string.bundle_recent_match_model), model);
                // FLAG_ACTIVITY_NEW_TASK lets startActivity succeed when the stored Context is not
                // an Activity.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            }
        }
    }

    static class AdViewHolder extends RecyclerView.ViewHolder {
        FrameLayout adContainer;

        AdViewHolder(View view) {
            super(view);
            // Ad views are placed into this FrameLayout at bind time.
            adContainer = view.findViewById(R.id.fl_adplaceholder);
        }
    }
}
