/*
 * Lists series fixtures in a RecyclerView; each row shows a logo loaded by Picasso, the series
 * name, and start and end dates labelled for the SeriesType given at construction. The inflater is
 * created once from the constructor's Context and reused for every row. MyViewHolder uses the
 * adapter's list, Context and series type to open SeriesFixtureDetailsActivity for the tapped row.
 */
package com.alnovel.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alnovel.R;
import com.alnovel.activities.SeriesFixtureDetailsActivity;
import com.alnovel.model.response.seriesfixtures.SeriesFixture;

import app.core.enums.SeriesType;
import app.util.ListUtils;
import com.squareup.picasso.Picasso;

import java.util.List;

public class SeriesFixtureAdapter extends RecyclerView.Adapter<SeriesFixtureAdapter.MyViewHolder> {
    private Context context;
    private LayoutInflater inflater;
    private List<SeriesFixture> fixtures;
    private SeriesType seriesType;

    public SeriesFixtureAdapter(Context context, List<SeriesFixture> fixtures, SeriesType seriesType) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        this.fixtures = fixtures;
        this.seriesType = seriesType;
    }

    @Override
    public int getItemCount() {
        return ListUtils.safeSize(fixtures);
    }

    @Override
    public void onBindViewHolder(MyViewHolder viewHolder, int i) {
        SeriesFixture fixture = fixtures.get(i);
        // The fixture's logo path is appended to a fixed host, and Picasso loads the image
        // asynchronously into this holder's image view.
        Picasso.with(context).load("http://www.scoreboard.example" + fixture.getLogo()).into(viewHolder.teamIV);
        viewHolder.seriesNameTV.setText(fixture.getName());
        // Label and date are joined into one string; the label depends only on the adapter's
        // SeriesType, so every row uses the same label.
        viewHolder.startDateTV.setText(seriesType.getStartDateLabel() + fixture.getStartDate());
        viewHolder.endDateTV.setText(seriesType.getEndDateLabel() + fixture.getEndDate());
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = inflater.inflate(R.layout.view_series_fixture_list_item, viewGroup, false);
        return new MyViewHolder(view);
    }

    /**
     * The class is non-static so that onClick can use the adapter's context, fixtures and
     * seriesType.
     */
    class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        @BindView(R.id.teamIV)
        ImageView teamIV;
        @BindView(R.id.seriesNameTV)
        TextView seriesNameTV;
        @BindView(R.id.startDateTV)
        TextView startDateTV;
        @BindView(R.id.endDateTV)
        TextView endDateTV;

        MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            view.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // OnGoing, Past and Future all open the same details activity, and the series type
            // itself is sent along as an extra.
            Intent intent = null;
            switch (seriesType) {
                case OnGoing:
                case Past:
                case Future:
                    intent = new Intent(context, SeriesFixtureDetailsActivity.class);
                    break;
            }
            // getAdapterPosition selects the fixture this row shows now, which supplies both the
            // id and the name extras.
            intent.putExtra(context.getString(R.string.bundle_series_id),
                    fixtures.get(getAdapterPosition()).getId());
            intent.putExtra(context.getString(R.string.bundle_series_name),
                    fixtures.get(getAdapterPosition()).getName());
            intent.putExtra(context.getString(R.string.bundle_series_type), seriesType);
            // NEW_TASK allows the activity to start from a Context that is not an Activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
    }
}
