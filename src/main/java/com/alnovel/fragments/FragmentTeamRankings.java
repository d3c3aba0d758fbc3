/*
 * Shows one team ranking table for a match format. newInstance puts the format in the arguments
 * and onCreate reads it back. onCreateView builds the list with an adapter over the teams field,
 * and the reply to loadRankings refills that same list in place. A failure goes to ErrorHandler
 * with this fragment as the RetryAction, so a retry sends the identical request.
 */
package com.alnovel.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.alnovel.R;
import com.alnovel.adapter.TeamRankingsAdapter;
import com.alnovel.model.response.iccRankings.Team;
import com.alnovel.model.response.iccRankings.TeamRankingsResponse;

import app.api.ApiService;
import app.api.ErrorHandler;
import app.api.RetrofitProvider;
import app.callback.RetryAction;
import app.net.HttpRequest;
import app.util.UiUtils;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * One ICC team ranking table, for the format given to newInstance; the request is sent from
 * onActivityCreated and again from execute.
 */
public class FragmentTeamRankings extends BaseFragment implements RetryAction {

    /**
     * Set only from the arguments in onCreate, so it comes back when the fragment is recreated.
     */
    private String format;
    /**
     * Shared with the adapter, so filling this list in place is what the table shows.
     */
    private List<Team> teams = new ArrayList<>();
    /**
     * Created in onCreateView, and the reply callback notifies it. onActivityCreated runs after
     * onCreateView, so the adapter exists before the first request is sent.
     */
    private TeamRankingsAdapter adapter;

    public static FragmentTeamRankings newInstance(String format) {
        FragmentTeamRankings fragment = new FragmentTeamRankings();
        Bundle args = new Bundle();
        // This key must match the one read in onCreate.
        args.putString("format", format);
        fragment.setArguments(args);
        return fragment;
    }

    private void loadRankings() {
        HttpRequest httpRequest = new HttpRequest();
        httpRequest.setMethod("GET");
        httpRequest.setUrl("http://www.scorefeed.example/cricket/getFeed");
        httpRequest.addParam("key", "YOUR_API_KEY");
        httpRequest.addParam("format", "json");
        httpRequest.addParam("type", "teamrankings");
        httpRequest.addParam("matchtype", format);
        RetrofitProvider.getRetrofit().create(ApiService.class).getTeamRankings(UiUtils.buildUrl(httpRequest))
                .enqueue(new Callback<TeamRankingsResponse>() {
                    @Override
                    public void onResponse(Call<TeamRankingsResponse> call, Response<TeamRankingsResponse> response) {
                        // A failed status, an empty body or a missing list leaves the table as it
                        // was, and no error is shown.
                        if (response.isSuccessful() && response.body() != null && response.body().getTeamsList() != null) {
                            // A retry replaces the table rather than adding to it.
                            teams.clear();
                            teams.addAll(response.body().getTeamsList());
                            // Notifies a full refresh, because the entire list may have changed.
                            adapter.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void onFailure(Call<TeamRankingsResponse> call, Throwable t) {
                        // Because this fragment is the RetryAction, a retry from the error UI
                        // calls execute.
                        ErrorHandler.showError(activity, FragmentTeamRankings.this, t);
                    }
                });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            format = getArguments().getString("format");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout's root is the RecyclerView itself, hence the cast. attachToRoot is false
        // because the fragment manager adds the view.
        RecyclerView recyclerView = (RecyclerView) inflater.inflate(R.layout.fragment_team_rankings, container, false);
        setupRecyclerView(recyclerView);
        // The adapter is given the same list object that loadRankings later clears and refills.
        adapter = new TeamRankingsAdapter(teams);
        recyclerView.setAdapter(adapter);
        return recyclerView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        loadRankings();
    }

    @Override
    public void execute() {
        loadRankings();
    }
}
