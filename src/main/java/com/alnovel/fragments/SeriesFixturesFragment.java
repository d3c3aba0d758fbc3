/*
 * Lists the fixtures of one series, chosen by a SeriesType passed in the arguments. onCreate reads
 * the type, onCreateView builds the list and its adapter over the shared fixtures list, and
 * onActivityCreated sends the feed request through Retrofit. The response refills fixtures in
 * place and notifies the adapter. Both callbacks first call onAction on the host activity, and a
 * failure is handed to ErrorHandler with this fragment as the RetryAction whose execute sends the
 * request again.
 */
package com.alnovel.fragments;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alnovel.R;
import com.alnovel.adapter.SeriesFixtureAdapter;
import com.alnovel.model.response.seriesfixtures.SeriesFixture;
import com.alnovel.model.response.seriesfixtures.SeriesFixturesResponse;

import app.api.ApiService;
import app.api.ErrorHandler;
import app.api.RetrofitProvider;
import app.callback.ActionCallback;
import app.callback.RetryAction;
import app.core.enums.SeriesType;
import app.net.HttpRequest;
import app.util.AppLogger;
import app.util.UiUtils;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Lists the fixtures of one series; the request is sent from onActivityCreated and again from execute.
 */
public class SeriesFixturesFragment extends BaseFragment implements RetryAction {

    private RecyclerView recyclerView;
    /**
     * Read from the "series" argument in onCreate; loadFixtures and the adapter both use it, so it
     * has to be set before either runs.
     */
    private SeriesType series = null;
    /**
     * Shared with the adapter built in onCreateView, so filling this list in place is what the adapter
     * shows. Each response replaces it, so a rebuilt view lists each fixture once.
     */
    private List<SeriesFixture> fixtures = new ArrayList<>();
    /**
     * Created in onCreateView, which runs before onActivityCreated sends the first request, so it
     * exists when a response arrives.
     */
    private SeriesFixtureAdapter adapter;

    /**
     * Builds a GET request for the tournament list feed and sends it asynchronously; the status
     * parameter is added only when the series has a non-empty status.
     */
    private void loadFixtures() {
        HttpRequest httpRequest = new HttpRequest();
        httpRequest.setMethod("GET");
        httpRequest.setUrl("http://www.scorefeed.example/cricket/getFeed");
        httpRequest.addParam("key", "YOUR_API_KEY");
        httpRequest.addParam("format", "json");
        httpRequest.addParam("type", "tournamentlist");
        if (!TextUtils.isEmpty(series.getStatus())) {
            httpRequest.addParam("status", series.getStatus());
        }
        AppLogger.logDebug("Value::" + series.getStatus());
        // UiUtils.buildUrl turns the request into the query string that getSeriesFixtures is
        // called with.
        String query = UiUtils.buildUrl(httpRequest);
        RetrofitProvider.getRetrofit().create(ApiService.class).getSeriesFixtures(query)
                .enqueue(new Callback<SeriesFixturesResponse>() {
                    // The host activity must implement ActionCallback, because both callbacks cast
                    // activity to it and call onAction before doing anything else.
                    @Override
                    public void onResponse(Call<SeriesFixturesResponse> call, Response<SeriesFixturesResponse> response) {
                        ((ActionCallback) activity).onAction();
                        // A failed response, or one with no body or no fixture list, leaves
                        // fixtures and the adapter unchanged.
                        if (response.isSuccessful() && response.body() != null) {
                            SeriesFixturesResponse seriesFixtureResponse = response.body();
                            if (seriesFixtureResponse != null && seriesFixtureResponse.getSeriesFixtureList() != null) {
                                AppLogger.logDebug("Size:::" + seriesFixtureResponse.getSeriesFixtureList().size());
                                // The list is cleared and refilled in place because the adapter
                                // holds this same list object; assigning a new list would leave
                                // the adapter showing the old one.
                                fixtures.clear();
                                fixtures.addAll(seriesFixtureResponse.getSeriesFixtureList());
                                adapter.notifyDataSetChanged();
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<SeriesFixturesResponse> call, Throwable t) {
                        ((ActionCallback) activity).onAction();
                        // This fragment is passed as the RetryAction, so ErrorHandler can send the
                        // request again through execute.
                        ErrorHandler.showError(activity, SeriesFixturesFragment.this, t);
                    }
                });
    }

    public SeriesFixturesFragment() {
    }

    /**
     * Stores the type under "series", the key onCreate reads back.
     */
    public static SeriesFixturesFragment newInstance(SeriesType seriesType) {
        SeriesFixturesFragment fragment = new SeriesFixturesFragment();
        Bundle args = new Bundle();
        args.putSerializable("series", seriesType);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        loadFixtures();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            series = (SeriesType) getArguments().getSerializable("series");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                   Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_series_fixtures, container, false);
        recyclerView = view.findViewById(R.id.seriesRecyclerView);
        // Uses a plain vertical list, without the nested-scrolling change made by
        // BaseFragment.setupRecyclerView.
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Built with activity and series as set in onCreate, and over fixtures, which starts empty.
        adapter = new SeriesFixtureAdapter(activity, fixtures, series);
        recyclerView.setAdapter(adapter);
        return view;
    }

    @Override
    public void execute() {

        // Resends the same request; its results replace fixtures.
        loadFixtures();
    }
}
