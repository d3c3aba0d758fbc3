/*
 * Feeds a RecyclerView that mixes news cards and ad banners. getItemViewType takes each row's type
 * from NewsItem.getNewsType, onCreateViewHolder inflates the card or banner layout for that type,
 * and onBindViewHolder fills the matching holder. Card clicks go to the hosting Activity when it
 * implements NewsClickListener; otherwise they are ignored.
 */
package com.alnovel.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alnovel.R;
import com.alnovel.model.response.news.NewsItem;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import app.util.ListUtils;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import java.util.List;

public class NewsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Activity activity;
    private List<NewsItem> newsItems;
    /**
     * Stays null unless the activity implements NewsClickListener, and the card click handler
     * checks for that.
     */
    private NewsClickListener listener = null;

    public NewsAdapter(Activity activity, List<NewsItem> newsItems) {

        this.activity = activity;
        this.newsItems = newsItems;

        if (activity instanceof NewsClickListener) {
            listener = (NewsClickListener) activity;
        }
    }

    @Override
    public int getItemCount() {
        return ListUtils.safeSize(newsItems);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // The view type comes from the data, so RecyclerView recycles card and banner holders
        // separately.
        return newsItems.get(position).getNewsType();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        NewsItem newsItem = newsItems.get(position);
        // view type 0 is a news item, 1 is an ad banner
        switch (holder.getItemViewType()) {

            case 0:
                NewsItemViewHolder newsItemHolder = (NewsItemViewHolder) holder;
                // Stores the item on the title view so the card's click handler can find which
                // news item it now shows.
                newsItemHolder.titleText.setTag(newsItem);
                newsItemHolder.titleText.setText(newsItem.getTitle());

                // Hides the divider only under the final row, e.g. position 9 of 10 entries; GONE
                // removes the line's space.
                int visibility = position == newsItems.size() - 1 ? View.GONE : View.VISIBLE;
                newsItemHolder.dividerLine.setVisibility(visibility);

                if (!TextUtils.isEmpty(newsItem.getImageUrl())) {
                    RequestCreator req = Picasso.with(activity).load(newsItem.getImageUrl());
                    // fit() scales the download to the ImageView's measured size instead of
                    // loading it at full resolution.
                    req.fit();
                    req.into(newsItemHolder.image);
                } else {
                    // Setting a default image on rows without a URL also clears any picture a
                    // recycled holder still shows.
                    newsItemHolder.image.setImageResource(R.drawable.ic_default_news);
                }

                break;

            case 1:
                AdViewHolder adViewHolder = (AdViewHolder) holder;
                AdRequest adRequest = new AdRequest.Builder().build();
                // A fresh ad request is built and loaded each time a banner row is bound,
                // including when it scrolls back into view.
                adViewHolder.adView.loadAd(adRequest);
                break;

            default:
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        RecyclerView.ViewHolder viewHolder = null;

        switch (viewType) {

            case 0:
                View newsItemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_list_item_news, parent, false);
                viewHolder = new NewsItemViewHolder(newsItemView);
                break;

            case 1:
                View adView = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_ad_banner_general, parent, false);
                viewHolder = new AdViewHolder(adView);
                break;

            default:
        }

        return viewHolder;
    }

    /**
     * Interface for handling news item click callbacks
     */
    public interface NewsClickListener {
        void onNewsClick(NewsItem newsItem);
    }

    /**
     * View holder for News card item
     */
    public class NewsItemViewHolder extends RecyclerView.ViewHolder {

        private TextView titleText;
        private ImageView image;
        private View dividerLine;

        NewsItemViewHolder(View v) {
            super(v);

            titleText = v.findViewById(R.id.textView);
            image = v.findViewById(R.id.imageView);

            dividerLine = v.findViewById(R.id.viewLine);

            v.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        TextView titleText = v.findViewById(R.id.textView);
                        // Reads the item from the title view's tag, which onBindViewHolder
                        // replaces on every bind, so the callback gets the item shown now.
                        NewsItem clickedItem = (NewsItem) titleText.getTag();
                        listener.onNewsClick(clickedItem);
                    }
                }
            });
        }


    }

    /**
     * View holder for News Ad banner item
     */
    static class AdViewHolder extends RecyclerView.ViewHolder {

        AdView adView;

        AdViewHolder(View itemView) {
            super(itemView);
            adView = itemView.findViewById(R.id.adView);
        }
    }
}
